/*
 * Orders script values for a sort by calling a script comparison function on each pair and keeping
 * only the sign of its numeric result; null entries are placed after every non-null entry.
 */
package unnamed;

import java.util.Comparator;

final class ArrayComparator
    implements Comparator {
  private FunctionValue function;
  private ExecutionContext context;

  ArrayComparator(
      final ArraySort arraySort,
      final FunctionValue functionValue, final ExecutionContext executionContext) {
    this.function = functionValue;
    this.context = executionContext;
  }
  
  @Override
  public final int compare(
      final Object object1,
      final Object object2) {
    // Two nulls keep result 0 and compare as equal.
    int result = 0;
    Value<?> value1 = (Value<?>) object1;
    Value<?> value2 = (Value<?>) object2;
    if (value1 == null) {
      if (value2 != null) {
        result = 1;
      }
    } else if (value2 == null) {
      if (value1 != null) {
        result = -1;
      }
    } else {
      // The function must return a NumberValue; any other result fails the state check.
      Value<?> value = function.getValue().call(context, value1, value2);
      Assertions.checkState(value instanceof NumberValue);
      // Only the sign counts, so 0.5 sorts after and -0.7 before; NaN counts as equal.
      result = (int) Math.signum(((NumberValue) value).getValue());
    }
    return result;
  }
}
