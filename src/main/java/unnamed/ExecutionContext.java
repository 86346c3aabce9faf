package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the script's variables by name. Reading a name never set fails, as JavaScript's
 * ReferenceError does.
 */
public final class ExecutionContext {
  private final Map<String, Value<?>> variables = new HashMap<String, Value<?>>();

  public final Value<?> getVariable(final String name) {
    Value<?> value = variables.get(name);
    Assertions.checkState(value != null);
    return value;
  }

  public final void setVariable(final String name, final Value<?> value) {
    variables.put(name, value);
  }
}
