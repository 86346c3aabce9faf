/*
 * Evaluates a ternary on unresolved operands: resolves the condition, then resolves only the
 * chosen branch, so the other branch's effects never happen.
 */
package unnamed;

public final class Conditional implements Operation {
  @Override
  public final Value<?> call(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 3);
    Value<?> result = null;
    if (Conversions.toBoolean(ValueResolver.resolve(executionContext, arguments[0]))) {
      result = ValueResolver.resolve(executionContext, arguments[1]);
    } else {
      result = ValueResolver.resolve(executionContext, arguments[2]);
    }
    // A SpecialValue result is allowed only when it is UNDEFINED or NULL; any other SpecialValue
    // throws IllegalArgumentException.
    if (result instanceof SpecialValue) {
      if (result != SpecialValue.UNDEFINED && result != SpecialValue.NULL) {
        throw new IllegalArgumentException("Illegal InternalType passed to Ternary.");
      }
    }
    return result;
  }
}
