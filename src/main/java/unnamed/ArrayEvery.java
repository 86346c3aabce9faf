/*
 * Implements every: calls the callback with element, index and array for each present slot in
 * ascending order, skipping holes, and returns false as soon as one result converts to false, or
 * true if none does, including for an empty array.
 */
package unnamed;

import java.util.List;

public final class ArrayEvery extends BuiltinFunction {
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
    // The length is taken once, so elements the callback appends are not visited; the live size
    // check stops the loop if the callback shrinks the array.
    int length = vector.size();
    boolean every = true;
    int index = 0;
    while (every && (index < length && index < array.getValue().size())) {
      if (array.hasElement(index)) {
        every &= Conversions.toBoolean(function.getValue().call(
            executionContext,
            vector.get(index),
            new NumberValue(index),
            array));
      }
      ++index;
    }
    return new BooleanValue(every);   
  }
}
