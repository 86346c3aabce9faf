/*
 * Checks the scalar operators through the same call path as the array built-ins, including when a
 * ReferenceValue argument is resolved from the context: an unknown name fails only when its branch
 * is actually evaluated.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;

public class OperatorsTest extends ScriptTestSupport {
  @Test
  public void identityAndSequenceReturnResolvedArguments() {
    context.setVariable("x", n(7));
    // assertSame shows the value bound to x is returned itself, not a copy.
    assertSame(context.getVariable("x"), new Identity().call(context, new ReferenceValue("x")));
    assertEquals("first", js(new Sequence(), s("first"), s("second")));
  }

  @Test
  public void negateAndNotConvertTheirOperand() {
    assertEquals(-5.0, js(new Negate(), s("5")));
    // Double.equals tells -0.0 from 0.0, so this also checks the sign of zero.
    assertEquals(-0.0, js(new Negate(), n(0)));
    assertEquals(true, js(new Not(), s("")));
    assertEquals(false, js(new Not(), new ArrayValue(new ArrayList<Value<?>>())));
  }

  @Test
  public void equalityOperators() {
    assertEquals(true, js(new Equal(), s("1"), n(1)));
    assertEquals(false, js(new NotEqual(), SpecialValue.NULL, SpecialValue.UNDEFINED));
    assertEquals(false, js(new StrictEqual(), s("1"), n(1)));
    assertEquals(true, js(new StrictNotEqual(), n(Double.NaN), n(Double.NaN)));
  }

  @Test
  public void relationalOperators() {
    assertEquals(true, js(new LessThan(), s("10"), s("9")));
    // Two strings compare as text, "10" before "9"; with one number both sides become numbers.
    assertEquals(false, js(new LessThan(), s("10"), n(9)));
    assertEquals(true, js(new GreaterThan(), n(10), s("9")));
    // null counts as 0, so null <= 0 holds, while undefined becomes NaN and the comparison is
    // false.
    assertEquals(true, js(new LessOrEqual(), SpecialValue.NULL, n(0)));
    assertEquals(false, js(new LessOrEqual(), SpecialValue.UNDEFINED, n(0)));
    // [20] becomes "20" and then 20; "a" becomes NaN.
    assertEquals(true, js(new GreaterOrEqual(), new ArrayValue(new ArrayList<Value<?>>(Arrays.asList(n(20)))), n(3)));
    assertEquals(false, js(new GreaterOrEqual(), s("a"), n(1)));
  }

  @Test
  public void typeOfNamesEachKind() {
    assertEquals("undefined", js(new TypeOf(), SpecialValue.UNDEFINED));
    assertEquals("object", js(new TypeOf(), SpecialValue.NULL));
    assertEquals("object", js(new TypeOf(), new LiteralValue(new HashMap<String, Value<?>>())));
    assertEquals("boolean", js(new TypeOf(), new BooleanValue(false)));
    assertEquals("number", js(new TypeOf(), n(1)));
    assertEquals("string", js(new TypeOf(), s("")));
    assertEquals("function", js(new TypeOf(), new FunctionValue(new Identity())));
  }

  @Test
  public void conditionalResolvesOnlyTheChosenBranch() {
    // The unbound name sits in the branch not taken; resolving it would throw as in
    // unknownVariableIsRejected.
    assertEquals(1.0, js(new Conditional(), s("yes"), n(1), new ReferenceValue("missing")));
    assertEquals(2.0, js(new Conditional(), n(0), new ReferenceValue("missing"), n(2)));
  }

  @Test
  public void logicalOperatorsShortCircuit() {
    context.setVariable("x", s("x"));
    // Or and And return one of their operands unchanged, not a boolean, and leave the second
    // unresolved when the first decides the result.
    assertEquals("a", js(new LogicalOr(), s("a"), new ReferenceValue("missing")));
    assertEquals("x", js(new LogicalOr(), n(0), new ReferenceValue("x")));
    assertEquals(0.0, js(new LogicalAnd(), n(0), new ReferenceValue("missing")));
    assertEquals("x", js(new LogicalAnd(), s("a"), new ReferenceValue("x")));
  }

  @Test(expected = IllegalArgumentException.class)
  public void wrongArgumentCountIsRejected() {
    new Equal().call(context, n(1));
  }

  @Test(expected = IllegalStateException.class)
  public void unknownVariableIsRejected() {
    new Not().call(context, new ReferenceValue("missing"));
  }
}
