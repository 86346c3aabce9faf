/*
 * Implements shift: removes and returns the first element, moving the rest down one index, or
 * returns UNDEFINED and leaves the array unchanged when it is empty.
 */
package unnamed;

import java.util.List;

public final class ArrayShift extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length == 1);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    Value<?> result = SpecialValue.UNDEFINED;
    List<Value<?>> vector = ((ArrayValue) arguments[0]).getValue();
    return vector.isEmpty() ? result : vector.remove(0);
  }
}
