/*
 * Implements lastIndexOf: scans backward from the last index, or from a given start, for the first
 * present element strictly equal to the search value, returning its index or -1.
 */
package unnamed;

import java.util.List;

public final class ArrayLastIndexOf extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length > 0 && arguments.length <= 3);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    ArrayValue array = (ArrayValue) arguments[0];
    Value<?> searchValue = arguments.length < 2 ? SpecialValue.UNDEFINED : arguments[1];
    List<Value<?>> vector = array.getValue();
    int length = vector.size();
    int index = length - 1;
    if (arguments.length == 3) {
      int fromIndex = (int) Conversions.toInteger(arguments[2]);
      // A negative start counts from the end: with length 5, -2 starts at 3, while -7 gives -2, so
      // nothing is scanned and -1 is returned. A positive start past the end is clamped to the
      // last index.
      if (fromIndex < 0) {
        fromIndex = length - Math.abs(fromIndex);
      } else {
        fromIndex = Math.min(fromIndex, length - 1);
      }
      index = fromIndex;
    }
    while (index >= 0 && (!array.hasElement(index) || !Conversions.strictEquals(searchValue, vector.get(index)))) {
      --index;
    }
    if (index < 0) {
      index = -1;
    }
    return new NumberValue(index);
  }
}
