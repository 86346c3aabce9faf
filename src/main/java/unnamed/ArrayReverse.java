/*
 * Implements reverse: reverses the element list in place and returns the same array value, not a
 * copy, so every holder of that array sees the new order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ArrayReverse extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length == 1);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    List<Value<?>> vector = ((ArrayValue) arguments[0]).getValue();
    Collections.reverse(vector);
    return arguments[0];
  }
}
