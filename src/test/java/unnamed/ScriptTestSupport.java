/*
 * Short builders for script values and a call helper for the runtime's tests.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds script values and calls built-ins the way a caller does, for the runtime's tests.
 */
abstract class ScriptTestSupport {
  /**
   * JUnit makes a new instance for each test, so variables set in one test are not seen by
   * another.
   */
  protected final ExecutionContext context = new ExecutionContext();

  protected Object js(final Operation operation, final Value<?> ... arguments) {
    return operation.call(context, arguments).getValue();
  }

  protected static NumberValue n(final double value) {
    return new NumberValue(value);
  }

  protected static StringValue s(final String value) {
    return new StringValue(value);
  }

  protected static ArrayValue array(final Value<?> ... elements) {
    // Copied into an ArrayList because Arrays.asList is fixed in size, while push, shift and
    // splice change the length.
    return new ArrayValue(new ArrayList<Value<?>>(Arrays.asList(elements)));
  }

  protected static FunctionValue function(final Operation operation) {
    return new FunctionValue(operation);
  }
}
