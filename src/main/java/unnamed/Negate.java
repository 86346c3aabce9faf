/*
 * Implements unary minus: converts the single argument to a number and multiplies it by -1, so a
 * NaN operand stays NaN.
 */
package unnamed;

public final class Negate extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 1);
    return new NumberValue(-1.0 * Conversions.toNumber(arguments[0]));
  }
}
