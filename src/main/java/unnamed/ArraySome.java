/*
 * Implements some: calls the callback with element, index and array on present elements in order
 * and returns true as soon as one result converts to true, otherwise false, including for an empty
 * array.
 */
package unnamed;

import java.util.List;

public final class ArraySome extends BuiltinFunction {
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
    // The length is fixed before the loop, so appended elements are not visited; the live size
    // check stops the scan if the callback shrinks the array.
    int length = vector.size();
    boolean some = false;
    int index = 0;
    while (!some && (index < length && index < array.getValue().size())) {
      if (array.hasElement(index)) {
        some |= Conversions.toBoolean(function.getValue().call(
            executionContext,
            vector.get(index),
            new NumberValue(index),
            array));
      }
      ++index;
    }
    return new BooleanValue(some);
  }
}
