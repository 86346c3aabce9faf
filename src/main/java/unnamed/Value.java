package unnamed;

/**
 * A script value wrapping the Java object given to its constructor, which getValue returns as is.
 */
public abstract class Value<T> {
  private final T value;

  protected Value(final T value) {
    this.value = value;
  }

  public final T getValue() {
    return value;
  }
}
