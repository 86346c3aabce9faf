package unnamed;

/**
 * Turns a ReferenceValue into the value of the variable it names. Every other value is already
 * resolved and comes back as the same object.
 */
public final class ValueResolver {
  private ValueResolver() {
  }

  public static Value<?> resolve(
      final ExecutionContext executionContext,
      final Value<?> value) {
    Value<?> result = value;
    if (isUnresolved(value)) {
      result = executionContext.getVariable(((ReferenceValue) value).getValue());
    }
    return result;
  }

  public static boolean isUnresolved(final Value<?> value) {
    return value instanceof ReferenceValue;
  }
}
