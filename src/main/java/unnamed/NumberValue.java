package unnamed;

/**
 * A script number, held as a double like every JavaScript number.
 */
public final class NumberValue extends Value<Double> {
  public NumberValue(final double value) {
    super(value);
  }
}
