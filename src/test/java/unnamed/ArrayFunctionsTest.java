/*
 * Drives the array built-ins as script code would: each gets the array first, then its own
 * arguments, and js() unwraps the result to a plain Java value. A null list element is a hole,
 * which searches and callbacks are expected to pass over and which prints as empty text. Built-ins
 * that change the array are checked by reading the same array back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ArrayFunctionsTest extends ScriptTestSupport {
  @Test
  public void pushPopShiftAndUnshiftChangeTheArrayInPlace() {
    // Each step works on what the last one left: push gives [1,2,3,4,5] and length 5, pop removes
    // 5, shift removes 1, and unshift makes [x,y,2,3,4], again length 5.
    ArrayValue a = array(n(1), n(2), n(3));
    assertEquals(5.0, js(new ArrayPush(), a, n(4), n(5)));
    assertEquals(5.0, js(new ArrayPop(), a));
    assertEquals(1.0, js(new ArrayShift(), a));
    assertEquals(5.0, js(new ArrayUnshift(), a, s("x"), s("y")));
    assertEquals("x,y,2,3,4", Conversions.toStringValue(a));
    assertSame(SpecialValue.UNDEFINED, new ArrayPop().call(context, array()));
    assertSame(SpecialValue.UNDEFINED, new ArrayShift().call(context, array()));
  }

  @Test
  public void reverseAndSortReturnTheSameArray() {
    // With no comparator, elements sort by their string form, so "10" precedes "9"; the hole stays
    // last and gives the empty text after the final comma.
    ArrayValue a = array(n(10), n(9), n(1), null);
    assertSame(a, new ArraySort().call(context, a));
    assertEquals("1,10,9,", Conversions.toStringValue(a));
    FunctionValue ascending = function((c, v) -> n(Conversions.toNumber(v[0]) - Conversions.toNumber(v[1])));
    new ArraySort().call(context, a, ascending);
    assertEquals("1,9,10,", Conversions.toStringValue(a));
    // Every difference here is below one in size, such as 0.25, so this order comes out only if
    // the comparator's result is used by its sign and not cut to a whole number.
    ArrayValue fractions = array(n(0.5), n(0.25), n(0.75));
    new ArraySort().call(context, fractions, ascending);
    assertEquals("0.25,0.5,0.75", Conversions.toStringValue(fractions));
    assertSame(a, new ArrayReverse().call(context, a));
    assertEquals(",10,9,1", Conversions.toStringValue(a));
  }

  @Test
  public void sliceCopiesAndSpliceReplaces() {
    ArrayValue a = array(n(0), n(1), n(2), n(3), n(4));
    assertEquals("3,4", Conversions.toStringValue(new ArraySlice().call(context, a, n(-2))));
    assertEquals("1,2", Conversions.toStringValue(new ArraySlice().call(context, a, s("1"), n(3))));
    // Removing 10 from index 1 takes only the four elements there, returns them and leaves "a" in
    // their place.
    assertEquals("1,2,3,4", Conversions.toStringValue(new ArraySplice().call(context, a, n(1), n(10), s("a"))));
    assertEquals("0,a", Conversions.toStringValue(a));
  }

  @Test
  public void joinUsesSeparatorAndEmptiesNullAndUndefined() {
    assertEquals("a,,b,", js(new ArrayJoin(), array(s("a"), SpecialValue.NULL, s("b"), SpecialValue.UNDEFINED)));
    assertEquals("1-2", js(new ArrayJoin(), array(n(1), n(2)), s("-")));
  }

  @Test
  public void indexOfAndLastIndexOfMatchStrictlyAndSkipHoles() {
    ArrayValue a = array(n(1), s("1"), null, n(1));
    assertEquals(1.0, js(new ArrayIndexOf(), a, s("1")));
    // A negative from-index counts from the end, 4 - 2 = 2; the hole at 2 is passed over and the
    // number 1 is found at 3.
    assertEquals(3.0, js(new ArrayIndexOf(), a, n(1), n(-2)));
    assertEquals(-1.0, js(new ArrayIndexOf(), a, SpecialValue.UNDEFINED));
    // Searching back from 2 skips the hole and the string "1", which is not strictly equal, and
    // finds 1 at 0; a start of 4 - 9 = -5 finds nothing.
    assertEquals(0.0, js(new ArrayLastIndexOf(), a, n(1), n(2)));
    assertEquals(-1.0, js(new ArrayLastIndexOf(), a, n(1), n(-9)));
  }

  @Test
  public void iterationCallbacksGetElementIndexAndArray() {
    ArrayValue a = array(n(1), null, n(3));
    List<String> seen = new ArrayList<String>();
    assertSame(SpecialValue.UNDEFINED, new ArrayForEach().call(context, a, function((c, v) -> {
      seen.add(Conversions.toStringValue(v[0]) + "@" + Conversions.toStringValue(v[1]) + (v[2] == a));
      return SpecialValue.UNDEFINED;
    })));
    // The hole at index 1 gets no callback; map keeps it as a hole, so its result joins as "1,,1",
    // while filter drops it.
    assertEquals(Arrays.asList("1@0true", "3@2true"), seen);
    FunctionValue isOdd = function((c, v) -> n(Conversions.toNumber(v[0]) % 2));
    assertEquals("1,,1", Conversions.toStringValue(new ArrayMap().call(context, a, isOdd)));
    assertEquals("1,3", Conversions.toStringValue(new ArrayFilter().call(context, a, isOdd)));
    assertEquals(true, js(new ArrayEvery(), a, isOdd));
    assertEquals(false, js(new ArraySome(), array(n(2), n(4)), isOdd));
    assertEquals(true, js(new ArrayEvery(), array(), isOdd));
  }

  @Test
  public void reduceAndReduceRightFoldInOrder() {
    ArrayValue a = array(s("a"), null, s("b"), s("c"));
    FunctionValue concat = function((c, v) -> s(Conversions.toStringValue(v[0]) + Conversions.toStringValue(v[1])));
    assertEquals("abc", js(new ArrayReduce(), a, concat));
    assertEquals("cba", js(new ArrayReduceRight(), a, concat));
    // The seed 0 is folded in first and becomes "0" in the callback's string concatenation.
    assertEquals("0abc", js(new ArrayReduce(), a, concat, n(0)));
  }

  @Test(expected = IllegalStateException.class)
  public void reduceOfOnlyHolesWithoutSeedFails() {
    new ArrayReduce().call(context, array(null, null), function(new Identity()));
  }

  @Test(expected = IllegalArgumentException.class)
  public void nonArrayIsRejected() {
    new ArrayPush().call(context, s("abc"), n(1));
  }

  @Test(expected = IllegalArgumentException.class)
  public void nonFunctionCallbackIsRejected() {
    new ArrayMap().call(context, array(n(1)), s("f"));
  }

  @Test(expected = IllegalStateException.class)
  public void comparatorReturningNonNumberFails() {
    // A comparator result that is a string, even "1", fails instead of being converted.
    new ArraySort().call(context, array(n(2), n(1)), function((c, v) -> s("1")));
  }

  @Test(expected = IllegalStateException.class)
  public void mapCallbackReturningReferenceFails() {
    new ArrayMap().call(context, array(n(1)), function((c, v) -> new ReferenceValue("x")));
  }

  @Test(expected = NullPointerException.class)
  public void nullArgumentsAreRejected() {
    new ArrayPop().call(context, (Value<?>[]) null);
  }
}
