package unnamed;

/**
 * Operands arrive unresolved. The second is resolved only when the first converts to true, so its
 * effects happen only then. Otherwise the first is returned.
 */
public final class LogicalAnd implements Operation {
  @Override
  public final Value<?> call(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 2);
    Value<?> result = ValueResolver.resolve(executionContext, arguments[0]);
    if (Conversions.toBoolean(result)) {
      result = ValueResolver.resolve(executionContext, arguments[1]);
    }
    return result;
  }
}
