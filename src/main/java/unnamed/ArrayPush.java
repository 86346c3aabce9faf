/*
 * Implements push: appends every argument after the first to the array in order, changing it in
 * place, and returns the new length.
 */
package unnamed;


public final class ArrayPush extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length > 0);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    ArrayValue array = (ArrayValue) arguments[0];
    int length = array.getValue().size();
    // The array is grown to its final length first, then filled: pushing two values onto length 3
    // sets length 5 and writes indices 3 and 4.
    array.setLength(length + arguments.length - 1);
    for (int index = 1; index < arguments.length; ++index) {
      array.setElement(length, arguments[index]);
      ++length;
    }
    return new NumberValue(length);
  }
}
