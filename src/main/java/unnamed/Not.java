/*
 * Implements logical not: converts the single argument to a boolean and returns the opposite,
 * wrapped in a BooleanValue.
 */
package unnamed;

public final class Not extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 1);
    return new BooleanValue(!Conversions.toBoolean(arguments[0]));
  }
}
