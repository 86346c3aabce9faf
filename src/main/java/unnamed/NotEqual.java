/*
 * Implements loose inequality: returns the negation of Conversions.looseEquals on the two
 * arguments, passed in reverse order.
 */
package unnamed;

public final class NotEqual extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 2);
    return new BooleanValue(!Conversions.looseEquals(arguments[1], arguments[0]));
  }
}
