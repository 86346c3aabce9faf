package unnamed;

/**
 * Resolves every argument through ValueResolver, then hands the resolved values to invoke, so
 * built-ins never see a ReferenceValue. A null arguments array is passed on for invoke to reject.
 */
public abstract class BuiltinFunction implements Operation {
  @Override
  public final Value<?> call(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Value<?>[] resolved = null;
    if (arguments != null) {
      resolved = new Value<?>[arguments.length];
      for (int index = 0; index < arguments.length; ++index) {
        resolved[index] = ValueResolver.resolve(executionContext, arguments[index]);
      }
    }
    return invoke(executionContext, resolved);
  }

  protected abstract Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments);
}
