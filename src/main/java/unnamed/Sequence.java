/*
 * Takes exactly two values and returns the first one unchanged; any other argument count fails the
 * check.
 */
package unnamed;

public final class Sequence extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 2);
    return arguments[0];
  }
}
