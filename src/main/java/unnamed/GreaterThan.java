/*
 * Implements greater-than by swapping the operands, asking Conversions.lessThan whether right is
 * less than left, and wrapping the answer in a BooleanValue.
 */
package unnamed;

public final class GreaterThan extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 2);
    return new BooleanValue(Conversions.lessThan(arguments[1], arguments[0]));
  }
}
