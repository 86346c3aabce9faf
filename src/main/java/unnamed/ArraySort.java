/*
 * Implements sort: sorts the array's own list in place through ArrayComparator and returns the
 * same array value; a second argument must be a function.
 */
package unnamed;

import java.util.Collections;

public final class ArraySort extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length == 1 || arguments.length == 2);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    ArrayValue array = (ArrayValue) arguments[0];
    FunctionValue function = null;
    if (arguments.length == 2) {
      Assertions.checkArgument(arguments[1] instanceof FunctionValue);
      function = (FunctionValue) arguments[1];
    } else {
      function = new FunctionValue(new StringCompare());
    }
    Collections.sort(array.getValue(), new ArrayComparator(this, function, executionContext));
    return arguments[0];
  }
}
