/*
 * Implements reduceRight: folds present elements from the last index down to 0 through the
 * callback, passing accumulator, element, index and array, and returns the final accumulator.
 */
package unnamed;

import java.util.List;

public final class ArrayReduceRight extends BuiltinFunction {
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
    // With an initial value, folding starts at the last index from that value, so an empty array
    // returns it untouched.
    if (arguments.length == 3) {
      index = length - 1;
      result = arguments[2];
    } else {
      // Without one, the last present element becomes the accumulator and folding continues below
      // it: for [2, 5, hole] the accumulator starts at 5 and the callback runs once, on index 0.
      // An empty array, or one with no present element, fails a state check.
      Assertions.checkState(length > 0);
      index = length - 2;
      result = array.getElement(length - 1);
      int i;
      for (i = length - 1; i >= 0; --i) {
        if (array.hasElement(i)) {
          result = array.getElement(i);
          index = i - 1;
          break;
        }
      }
      Assertions.checkState(i >= 0);
    }
    for (; index >= 0; --index) {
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
