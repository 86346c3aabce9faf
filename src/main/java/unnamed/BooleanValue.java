/*
 * Holds true or false; Conversions reads it directly, as 1 or 0 for numbers.
 */
package unnamed;

/**
 * A script boolean.
 */
public final class BooleanValue extends Value<Boolean> {
  public BooleanValue(final boolean value) {
    super(value);
  }
}
