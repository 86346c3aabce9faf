/*
 * Implements loose equality: takes exactly two values and returns whether Conversions.looseEquals
 * holds for them, wrapped in a BooleanValue.
 */
package unnamed;

public final class Equal extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 2);
    return new BooleanValue(Conversions.looseEquals(arguments[0], arguments[1]));
  }
}
