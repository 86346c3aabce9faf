/*
 * Wraps a Java string as a script value, held as is.
 */
package unnamed;

/**
 * A script string.
 */
public final class StringValue extends Value<String> {
  public StringValue(final String value) {
    super(value);
  }
}
