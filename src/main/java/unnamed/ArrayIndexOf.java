/*
 * Implements indexOf: scans forward from an optional start index for the first present element
 * strictly equal to the search value and returns its index, or -1 when none matches.
 */
package unnamed;

import java.util.List;

public final class ArrayIndexOf extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length > 0 && arguments.length <= 3);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    ArrayValue array = (ArrayValue) arguments[0];
    Value<?> searchValue = arguments.length < 2 ? SpecialValue.UNDEFINED : arguments[1];
    Value<?> fromIndexValue = arguments.length < 3 ? SpecialValue.UNDEFINED : arguments[2];
    List<Value<?>> vector = array.getValue();
    int length = vector.size();
    int index = 0;
    if (fromIndexValue != SpecialValue.UNDEFINED) {
      int fromIndex = (int) Conversions.toInteger(fromIndexValue);
      // A negative start counts back from the end and is clamped at 0: with length 5, -2 starts at
      // 3 and -9 at 0. A start at or past the end skips the scan and yields -1.
      if (fromIndex < 0) {
        fromIndex = Math.max(length - Math.abs(fromIndex), 0);
      }
      index = fromIndex;
    }
    while (index < length && (!array.hasElement(index) || !Conversions.strictEquals(searchValue, vector.get(index)))) {
      ++index;
    }
    if (index >= length) {
      index = -1;
    }
    return new NumberValue(index);
  }
}
