/*
 * Pins the runtime's value conversions and comparisons to JavaScript's rules, one assertion per
 * case, covering NaN, negative zero, null, undefined, holes and arrays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import org.junit.Test;

public class ConversionsTest extends ScriptTestSupport {
  @Test
  public void toBooleanFalsyValues() {
    assertFalse(Conversions.toBoolean(n(Double.NaN)));
    // Negative zero is falsy like zero, while the string "0" and an empty array are truthy.
    assertFalse(Conversions.toBoolean(n(-0.0)));
    assertFalse(Conversions.toBoolean(SpecialValue.NULL));
    assertTrue(Conversions.toBoolean(s("0")));
    assertTrue(Conversions.toBoolean(array()));
  }

  @Test
  public void toNumberAndToInteger() {
    assertEquals(12.0, Conversions.toNumber(s(" \n12\t")), 0.0);
    assertEquals(31.0, Conversions.toNumber(s("0x1F")), 0.0);
    assertEquals(-1500.0, Conversions.toNumber(s("-1.5e3")), 0.0);
    assertEquals(0.0, Conversions.toNumber(s("")), 0.0);
    // JUnit's double assertEquals counts NaN as equal to NaN, so these lines do check for NaN;
    // "1d" is refused even though Java's Double.parseDouble accepts that suffix.
    assertEquals(Double.NaN, Conversions.toNumber(s("12px")), 0.0);
    assertEquals(Double.NaN, Conversions.toNumber(s("1d")), 0.0);
    assertEquals(0.0, Conversions.toNumber(SpecialValue.NULL), 0.0);
    assertEquals(Double.NaN, Conversions.toNumber(SpecialValue.UNDEFINED), 0.0);
    assertEquals(1.0, Conversions.toNumber(new BooleanValue(true)), 0.0);
    // An array converts through its joined string: [] gives "" and so 0, ["5"] gives 5, and [1,2]
    // gives "1,2", which is NaN.
    assertEquals(0.0, Conversions.toNumber(array()), 0.0);
    assertEquals(5.0, Conversions.toNumber(array(s("5"))), 0.0);
    assertEquals(Double.NaN, Conversions.toNumber(array(n(1), n(2))), 0.0);
    // toInteger cuts toward zero, -2.7 to -2, and turns NaN into 0.
    assertEquals(-2.0, Conversions.toInteger(s("-2.7")), 0.0);
    assertEquals(0.0, Conversions.toInteger(s("abc")), 0.0);
  }

  @Test
  public void toStringValueFollowsJavaScript() {
    assertEquals("1", Conversions.toStringValue(n(1.0)));
    assertEquals("0", Conversions.toStringValue(n(-0.0)));
    assertEquals("-0.1", Conversions.toStringValue(n(-0.1)));
    assertEquals("123456789012", Conversions.toStringValue(n(123456789012.0)));
    // 1e-6 still prints in full, while 1e-7 and 1.5e21 take exponent form, the positive exponent
    // with a plus sign.
    assertEquals("0.000001", Conversions.toStringValue(n(1e-6)));
    assertEquals("1e-7", Conversions.toStringValue(n(1e-7)));
    assertEquals("1.5e+21", Conversions.toStringValue(n(1.5e21)));
    assertEquals("NaN", Conversions.toStringValue(n(Double.NaN)));
    assertEquals("-Infinity", Conversions.toStringValue(n(Double.NEGATIVE_INFINITY)));
    assertEquals("undefined", Conversions.toStringValue(SpecialValue.UNDEFINED));
    // The inner array joins as "2,3", and the hole and NULL both print as empty, giving two
    // trailing commas.
    assertEquals("1,2,3,,", Conversions.toStringValue(array(n(1), array(n(2), n(3)), null, SpecialValue.NULL)));
    assertEquals("[object Object]", Conversions.toStringValue(new LiteralValue(new HashMap<String, Value<?>>())));
  }

  @Test
  public void lessThanComparesStringsOrNumbers() {
    // Two strings compare by character code, uppercase B (66) below lowercase a (97); with a
    // number on either side both become numbers, so 10 < 9 is false.
    assertTrue(Conversions.lessThan(s("B"), s("a")));
    assertFalse(Conversions.lessThan(s("10"), n(9)));
    assertTrue(Conversions.lessThan(SpecialValue.NULL, n(1)));
    assertFalse(Conversions.lessThan(SpecialValue.UNDEFINED, n(1)));
    assertFalse(Conversions.lessThan(n(Double.NaN), n(1)));
    assertTrue(Conversions.lessThan(array(n(1), n(2)), s("1,3")));
  }

  @Test
  public void looseEqualsConverts() {
    assertTrue(Conversions.looseEquals(SpecialValue.NULL, SpecialValue.UNDEFINED));
    assertFalse(Conversions.looseEquals(SpecialValue.NULL, n(0)));
    assertTrue(Conversions.looseEquals(s(" 1 "), n(1)));
    assertTrue(Conversions.looseEquals(new BooleanValue(true), s("1")));
    assertTrue(Conversions.looseEquals(array(n(1), n(2)), s("1,2")));
    // [] becomes "" and then 0, and false becomes 0, so they are loosely equal; two arrays compare
    // by identity, so distinct empty arrays are not.
    assertTrue(Conversions.looseEquals(array(), new BooleanValue(false)));
    assertFalse(Conversions.looseEquals(array(), array()));
    assertFalse(Conversions.looseEquals(n(Double.NaN), n(Double.NaN)));
  }

  @Test
  public void strictEqualsDoesNotConvert() {
    ArrayValue a = array();
    assertTrue(Conversions.strictEquals(n(0.0), n(-0.0)));
    assertTrue(Conversions.strictEquals(s("a"), s("a")));
    assertTrue(Conversions.strictEquals(a, a));
    assertFalse(Conversions.strictEquals(SpecialValue.NULL, SpecialValue.UNDEFINED));
    assertFalse(Conversions.strictEquals(new BooleanValue(true), n(1)));
  }
}
