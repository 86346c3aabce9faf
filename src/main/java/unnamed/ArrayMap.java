/*
 * Implements map: builds a new array of the same length by calling the callback with element,
 * index and array on each present slot in ascending order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayMap extends BuiltinFunction {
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
    int length = vector.size();
    List<Value<?>> result = new ArrayList<Value<?>>();
    for (int index = 0; index < length && index < array.getValue().size(); ++index) {
      // A hole in the source adds a null entry, keeping each result index aligned with its source
      // index.
      Value<?> value = null;
      if (array.hasElement(index)) {
        value = function.getValue().call(
            executionContext,
            vector.get(index),
            new NumberValue(index),
            array);
        // The callback's result must already be resolved; otherwise the state check fails.
        Assertions.checkState(!ValueResolver.isUnresolved(value));
      }
      result.add(value);
    }
    return new ArrayValue(result);
  }
}
