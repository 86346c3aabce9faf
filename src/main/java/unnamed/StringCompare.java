/*
 * Compares two values by their string forms and returns the result of String.compareTo as a
 * NumberValue: negative, zero or positive.
 */
package unnamed;

final class StringCompare implements Operation {
  @Override
  public final Value<?> call(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    String string1 = Conversions.toStringValue(arguments[0]);
    String string2 = Conversions.toStringValue(arguments[1]);
    int value = string1.compareTo(string2);
    return new NumberValue(value);
  }
}
