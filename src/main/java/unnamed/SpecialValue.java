package unnamed;

/**
 * JavaScript's undefined and null. Each is a single instance, so == tells them apart; the value
 * held is the name the script prints.
 */
public final class SpecialValue extends Value<String> {
  public static final SpecialValue UNDEFINED = new SpecialValue("undefined");
  public static final SpecialValue NULL = new SpecialValue("null");

  private SpecialValue(final String name) {
    super(name);
  }
}
