/*
 * Implements reduce: folds present elements left to right through the callback, passing
 * accumulator, element, index and array, and returns the final accumulator.
 */
package unnamed;

import java.util.List;

public final class ArrayReduce extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length == 2 || arguments.length == 3);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    Assertions.checkArgument(arguments[1] instanceof FunctionValue);
    ArrayValue array = (ArrayValue) arguments[0];
    FunctionValue function = (FunctionValue) arguments[1];
    List<Value<?>> vector = array.getValue();
    int length = vector.size();
    Value<?> result = null;
    int index;
    // With an initial value, folding starts at index 0 from that value, so an empty array returns
    // it untouched.
    if (arguments.length == 3) {
      index = 0;
      result = arguments[2];
    } else {
      // Without one, the array must be non-empty and hold a present element; the first present
      // element becomes the accumulator and folding starts just after it. For [hole, 4, 6] the
      // accumulator starts at 4 and the callback runs once, on index 2.
      Assertions.checkState(length > 0);
      index = 1;
      result = array.getElement(0);
      int i;
      for (i = 0; i < length; ++i) {
        if (array.hasElement(i)) {
          result = array.getElement(i);
          index = i + 1;
          break;
        }
      }
      Assertions.checkState(i < length);
    }
    // The length is fixed at the start, and the live size check ends the fold early if the
    // callback shrinks the array.
    for (; index < length && index < array.getValue().size(); ++index) {
      if (array.hasElement(index)) {
        result = function.getValue().call(
            executionContext,
            result,
            vector.get(index),
            new NumberValue(index),
            array);
      }
    }
    return result;
  }
}
