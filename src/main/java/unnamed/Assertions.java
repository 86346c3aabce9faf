package unnamed;

/**
 * Throws when a condition the caller relies on does not hold.
 */
public final class Assertions {
  private Assertions() {
  }

  /** Throws IllegalArgumentException when an argument is wrong. */
  public static void checkArgument(final boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  /** Throws IllegalStateException when a result or state is wrong. */
  public static void checkState(final boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }

  /** Throws NullPointerException when the reference is null. */
  public static void checkNotNull(final Object reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
  }
}
