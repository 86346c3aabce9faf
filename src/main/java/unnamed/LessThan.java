/*
 * Implements less-than by passing both operands in order to Conversions.lessThan and wrapping the
 * answer in a BooleanValue.
 */
package unnamed;

public final class LessThan extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 2);
    return new BooleanValue(Conversions.lessThan(arguments[0], arguments[1]));
  }
}
