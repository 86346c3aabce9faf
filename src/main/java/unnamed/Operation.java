package unnamed;

/**
 * Something a script can call: an operator, a built-in or a function body.
 */
public interface Operation {
  Value<?> call(ExecutionContext executionContext, Value<?> ... arguments);
}
