/*
 * Returns its single argument unchanged; any other argument count fails the argument check.
 */
package unnamed;

public final class Identity extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 1);
    return arguments[0];
  }
}
