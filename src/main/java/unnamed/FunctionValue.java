package unnamed;

/**
 * A script function. The Operation it holds is what runs when the function is called.
 */
public final class FunctionValue extends Value<Operation> {
  public FunctionValue(final Operation operation) {
    super(operation);
  }
}
