package unnamed;

/**
 * Names a variable of the ExecutionContext. ValueResolver turns it into the variable's value.
 */
public final class ReferenceValue extends Value<String> {
  public ReferenceValue(final String name) {
    super(name);
  }
}
