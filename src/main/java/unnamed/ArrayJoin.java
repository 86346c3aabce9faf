/*
 * Implements join: turns each element into a string and joins them with the separator, which is a
 * comma when none is passed or it is UNDEFINED; other separators are converted to strings.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ArrayJoin extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length == 1 || arguments.length == 2);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    List<Value<?>> array = ((ArrayValue) arguments[0]).getValue();
    Value<?> arraySeparator = arguments.length < 2 ? SpecialValue.UNDEFINED : arguments[1];
    String separator = arraySeparator == SpecialValue.UNDEFINED ?
        "," : Conversions.toStringValue(arraySeparator);
    List<String> parts = new ArrayList<String>();
    for (Value<?> value : array) {
      // NULL and UNDEFINED become empty strings, so ["a", NULL, "b"] joins to "a,,b" with the
      // default separator.
      if (value == SpecialValue.NULL || value == SpecialValue.UNDEFINED) {
        parts.add("");
      } else {
        parts.add(Conversions.toStringValue(value));
      }
    }
    return new StringValue(TextUtils.join(separator, parts));
  }
}
