/*
 * Implements unshift: inserts every argument after the first at the front of the array, keeping
 * their order, and returns the new length; unshift(1, 2) on [3] gives [1, 2, 3] and returns 3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrayUnshift extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length > 0);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    ArrayValue array = (ArrayValue) arguments[0];
    List<Value<?>> toBeAdded = new ArrayList<Value<?>>();
    for (int i = 1; i < arguments.length; i++) {
      toBeAdded.add(arguments[i]);
    }
    array.getValue().addAll(0, toBeAdded);
    return new NumberValue(array.getValue().size());
  }
}
