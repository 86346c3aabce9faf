package unnamed;

import java.util.Map;

/**
 * An object literal, mapping property names to their values.
 */
public final class LiteralValue extends Value<Map<String, Value<?>>> {
  public LiteralValue(final Map<String, Value<?>> properties) {
    super(properties);
  }
}
