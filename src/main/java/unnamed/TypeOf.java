/*
 * Implements typeof: returns a StringValue naming the type of one argument that is neither a
 * reference nor unresolved.
 */
package unnamed;

public final class TypeOf extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkArgument(arguments != null);
    Assertions.checkArgument(arguments.length == 1);
    // References and unresolved values fail these checks, so the caller must resolve the operand
    // before passing it in.
    Assertions.checkArgument(!(arguments[0] instanceof ReferenceValue));
    Assertions.checkArgument(!ValueResolver.isUnresolved(arguments[0]));
    // A value that none of the checks below match yields "object".
    String type = "object";
    if (arguments[0] == SpecialValue.UNDEFINED) {
      type = "undefined";
    } else if (arguments[0] instanceof BooleanValue) {
      type = "boolean";
    } else if (arguments[0] instanceof NumberValue) {
      type = "number";
    } else if (arguments[0] instanceof StringValue) {
      type = "string";
    } else if (arguments[0] instanceof FunctionValue) {
      type = "function";
    }
    return new StringValue(type);
  }
}
