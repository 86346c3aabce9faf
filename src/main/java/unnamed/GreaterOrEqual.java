/*
 * Implements greater-or-equal as the negation of left less-than right, but returns false when the
 * operands cannot be compared.
 */
package unnamed;

public final class GreaterOrEqual extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 2);
    boolean result = false;
    Value<?> leftValue = arguments[0];
    Value<?> rightValue = arguments[1];
    // Literal, array and function operands are replaced by their string forms before comparing.
    if (leftValue instanceof LiteralValue ||
        leftValue instanceof ArrayValue ||
        leftValue instanceof FunctionValue) {
      leftValue = new StringValue(Conversions.toStringValue(leftValue));
    }
    if (rightValue instanceof LiteralValue ||
        rightValue instanceof ArrayValue ||
        rightValue instanceof FunctionValue) {
      rightValue = new StringValue(Conversions.toStringValue(rightValue));
    }
    // Comparison happens only for two strings or two operands that convert to non-NaN numbers;
    // with a NaN operand the result stays false, where negating less-than alone would give true.
    if ((leftValue instanceof StringValue && rightValue instanceof StringValue) ||
        (!Double.isNaN(Conversions.toNumber(leftValue)) && !Double.isNaN(Conversions.toNumber(rightValue)))) {
      result = !Conversions.lessThan(leftValue, rightValue);
    }
    return new BooleanValue(result);
  }
}
