/*
 * Implements strict inequality: returns the negation of Conversions.strictEquals on the two
 * arguments, passed in reverse order, as a BooleanValue.
 */
package unnamed;

public final class StrictNotEqual extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 2);
    return new BooleanValue(!Conversions.strictEquals(arguments[1], arguments[0]));
  }
}
