/*
 * Implements slice: returns a new array holding a copy of the elements from start up to, but not
 * including, end; the source list itself is not changed.
 */
package unnamed;

import java.util.ArrayList;

public final class ArraySlice extends BuiltinFunction {
  @Override
  protected final Value<?> invoke(
      final ExecutionContext executionContext,
      final Value<?> ... arguments) {
    Assertions.checkNotNull(arguments);
    Assertions.checkArgument(arguments.length == 2 || arguments.length == 3);
    Assertions.checkArgument(arguments[0] instanceof ArrayValue);
    ArrayValue array = (ArrayValue) arguments[0];
    int start = (int) Conversions.toInteger(arguments[1]);
    
    // Negative indices count back from the end, and both indices are clamped to [0, size]: with
    // size 5, slice(-2) gives indices 3 and 4.
    if(start < 0) {
      start = Math.max(array.getValue().size() + start, 0);
    } else {
      start = Math.min(start, array.getValue().size());
    }
    int end = array.getValue().size();
    if(arguments.length == 3) {
      end = (int) Conversions.toInteger(arguments[2]);
      if(end < 0) {
        end = Math.max(array.getValue().size() + end, 0);
      } else {
        end = Math.min(end, array.getValue().size());
      }
    }
    // An end before start becomes equal to start, giving an empty array instead of the exception
    // subList throws for reversed bounds.
    end = Math.max(start, end);


    return new ArrayValue(new ArrayList<Value<?>>(array.getValue().subList(start, end)));
  }
}
