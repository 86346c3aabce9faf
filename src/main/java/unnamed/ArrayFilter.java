/*
 * Implements filter: calls the callback with element, index and array on each present slot in
 * ascending order and collects into a new ArrayValue the elements whose result converts to true;
 * holes are skipped, so they never reach the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayFilter extends BuiltinFunction {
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
    List<Value<?>> result = new ArrayList<>();
    // The length is fixed before the loop, so appended elements are not visited, and the live size
    // check stops early if the callback removes elements.
    for (int index = 0; index < length && index < array.getValue().size(); ++index) {
      if (array.hasElement(index)) {
        boolean condition = Conversions.toBoolean(function.getValue().call(
            executionContext,
            vector.get(index),
            new NumberValue(index),
            array));
        if (condition) {
          // The element is read again after the callback, so if the callback replaced it, the new
          // value is the one kept.
          result.add(vector.get(index));
        }
      }
    }
    return new ArrayValue(result);
  }
}
