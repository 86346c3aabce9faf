/*
 * Implements pop: removes and returns the last element, shortening the array in place, or returns
 * UNDEFINED and leaves the array unchanged when it is empty.
 */
package unnamed;

import java.util.List;

public final class ArrayPop extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length == 1);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    List<Value<?>> vector = ((ArrayValue) arguments[0]).getValue();
    return vector.isEmpty() ?
        SpecialValue.UNDEFINED
        : vector.remove(vector.size() - 1);
  }
}
