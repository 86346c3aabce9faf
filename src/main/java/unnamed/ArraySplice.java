/*
 * Implements splice: removes up to deleteCount elements at start, inserts the remaining arguments
 * there in order, and returns the removed elements as a new array; the source array is changed in
 * place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArraySplice extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length >= 3);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    ArrayValue array = (ArrayValue) arguments[0];
    int start = (int) Conversions.toInteger(arguments[1]);
    
    if(start < 0) {
      start = Math.max(array.getValue().size() + start, 0);
    } else {
      start = Math.min(start, array.getValue().size());
    }

    // The delete count is clamped to [0, size - start]: with size 5, start 1 and count 10, four
    // elements are removed.
    int deleteCount = Math.min(Math.max((int)Conversions.toInteger(arguments[2]), 0), array.getValue().size() - start);
    int end = start + deleteCount;
    
    // The removed elements are copied before the clear, because the subList view shows the list's
    // live contents and would be empty afterwards.
    ArrayList<Value<?>> deleted = new ArrayList<Value<?>>(array.getValue().subList(start, end));
    
    array.getValue().subList(start, end).clear();

    List<Value<?>> toAdd = new ArrayList<Value<?>>();
    for(int i = 3; i < arguments.length; i++) {
      toAdd.add(arguments[i]);
    }
    array.getValue().addAll(start, toAdd);

    return new ArrayValue(deleted);
  }
}
