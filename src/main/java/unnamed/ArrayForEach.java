/*
 * Implements forEach: calls the callback with element, index and array on each present slot in
 * ascending order, discards every result, and returns UNDEFINED.
 */
package unnamed;

import java.util.List;

public final class ArrayForEach extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length == 2);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    Assertions.checkArgument(arguments[1] instanceof FunctionValue);
    ArrayValue array = (ArrayValue) arguments[0];
    FunctionValue function = (FunctionValue) arguments[1];
    List<Value<?>> vector = array.getValue();
    // The length is fixed before the loop, so appended elements are skipped; the live size check
    // stops early if the callback removes elements.
    int length = vector.size();
    for (int index = 0; index < length && index < array.getValue().size(); ++index) {
      if (array.hasElement(index)) {
        function.getValue().call(
            executionContext,
            vector.get(index),
            new NumberValue(index),
            array);
      }
    }
    return SpecialValue.UNDEFINED;
  }
}
