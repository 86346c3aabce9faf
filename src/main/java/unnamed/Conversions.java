package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Pattern;

/**
 * JavaScript's conversions and comparisons: ToBoolean, ToNumber, ToInteger, ToString, the abstract
 * relational comparison, == and ===. Arrays, literals and functions are objects: they compare by
 * identity and convert to primitives through their string forms.
 */
public final class Conversions {
  // JavaScript's WhiteSpace and LineTerminator, which StringToNumber trims from both ends.
  private static final Pattern OUTER_SPACE = Pattern.compile(
      "^[\\s\\p{Zs}\\u2028\\u2029\\uFEFF]+|[\\s\\p{Zs}\\u2028\\u2029\\uFEFF]+$");
  private static final Pattern DECIMAL = Pattern.compile(
      "[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)");
  private static final Pattern NON_DECIMAL = Pattern.compile("0([xX][0-9a-fA-F]+|[oO][0-7]+|[bB][01]+)");

  private Conversions() {
  }

  /** UNDEFINED, NULL, false, 0, -0, NaN and "" are false. Everything else is true. */
  public static boolean toBoolean(final Value<?> value) {
    boolean result = true;
    if (value instanceof SpecialValue) {
      result = false;
    } else if (value instanceof BooleanValue) {
      result = ((BooleanValue) value).getValue();
    } else if (value instanceof NumberValue) {
      double number = ((NumberValue) value).getValue();
      result = number != 0.0 && !Double.isNaN(number);
    } else if (value instanceof StringValue) {
      result = !((StringValue) value).getValue().isEmpty();
    }
    return result;
  }

  /**
   * UNDEFINED and functions give NaN, NULL gives 0 and booleans 1 or 0. Strings are read as
   * JavaScript number literals, and arrays and literals are read through their string forms.
   */
  public static double toNumber(final Value<?> value) {
    double result = Double.NaN;
    if (value == SpecialValue.NULL) {
      result = 0.0;
    } else if (value instanceof BooleanValue) {
      result = ((BooleanValue) value).getValue() ? 1.0 : 0.0;
    } else if (value instanceof NumberValue) {
      result = ((NumberValue) value).getValue();
    } else if (value instanceof StringValue || value instanceof ArrayValue || value instanceof LiteralValue) {
      result = stringToNumber(toStringValue(value));
    }
    return result;
  }

  /** Drops the fraction toward zero. NaN gives 0, and infinities stay. */
  public static double toInteger(final Value<?> value) {
    double number = toNumber(value);
    double result = 0.0;
    if (!Double.isNaN(number)) {
      result = number < 0.0 ? Math.ceil(number) : Math.floor(number);
    }
    return result;
  }

  /**
   * Numbers print as JavaScript prints them (1.0 as "1", 1e21 as "1e+21"). An array joins its
   * elements' string forms with ",", holes, UNDEFINED and NULL giving "".
   */
  public static String toStringValue(final Value<?> value) {
    String result;
    if (value instanceof NumberValue) {
      result = numberToString(((NumberValue) value).getValue());
    } else if (value instanceof ArrayValue) {
      List<Value<?>> elements = ((ArrayValue) value).getValue();
      StringBuilder builder = new StringBuilder();
      for (int index = 0; index < elements.size(); ++index) {
        Value<?> element = elements.get(index);
        if (index > 0) {
          builder.append(',');
        }
        if (element != null && element != SpecialValue.UNDEFINED && element != SpecialValue.NULL) {
          builder.append(toStringValue(element));
        }
      }
      result = builder.toString();
    } else if (value instanceof LiteralValue) {
      result = "[object Object]";
    } else if (value instanceof FunctionValue) {
      result = "function () { [native code] }";
    } else {
      // Booleans, strings, UNDEFINED and NULL hold their string forms' sources.
      result = String.valueOf(value.getValue());
    }
    return result;
  }

  /**
   * left < right. Two strings compare by UTF-16 code units, anything else as numbers, where NaN
   * makes the answer false.
   */
  public static boolean lessThan(final Value<?> left, final Value<?> right) {
    Value<?> leftPrimitive = toPrimitive(left);
    Value<?> rightPrimitive = toPrimitive(right);
    boolean result;
    if (leftPrimitive instanceof StringValue && rightPrimitive instanceof StringValue) {
      result = ((StringValue) leftPrimitive).getValue().compareTo(((StringValue) rightPrimitive).getValue()) < 0;
    } else {
      result = toNumber(leftPrimitive) < toNumber(rightPrimitive);
    }
    return result;
  }

  /**
   * left == right. UNDEFINED and NULL equal each other and nothing else. Booleans turn into
   * numbers, a string met by a number turns into a number, and an object met by a string or number
   * turns into its string form.
   */
  public static boolean looseEquals(final Value<?> left, final Value<?> right) {
    boolean result = false;
    if (left instanceof SpecialValue || right instanceof SpecialValue) {
      result = left instanceof SpecialValue && right instanceof SpecialValue;
    } else if (left.getClass() == right.getClass()) {
      result = strictEquals(left, right);
    } else if (left instanceof BooleanValue) {
      result = looseEquals(new NumberValue(toNumber(left)), right);
    } else if (right instanceof BooleanValue) {
      result = looseEquals(left, new NumberValue(toNumber(right)));
    } else if (isPrimitive(left) && isPrimitive(right)) {
      result = toNumber(left) == toNumber(right);
    } else if (isPrimitive(left) || isPrimitive(right)) {
      result = looseEquals(toPrimitive(left), toPrimitive(right));
    }
    return result;
  }

  /**
   * left === right, with no conversion. Numbers compare as doubles (NaN differs from itself, 0
   * equals -0), strings and booleans by content, anything else by identity.
   */
  public static boolean strictEquals(final Value<?> left, final Value<?> right) {
    boolean result;
    if (left instanceof NumberValue && right instanceof NumberValue) {
      result = (double) ((NumberValue) left).getValue() == (double) ((NumberValue) right).getValue();
    } else if ((left instanceof StringValue && right instanceof StringValue) ||
        (left instanceof BooleanValue && right instanceof BooleanValue)) {
      result = left.getValue().equals(right.getValue());
    } else {
      result = left == right;
    }
    return result;
  }

  private static boolean isPrimitive(final Value<?> value) {
    return !(value instanceof ArrayValue || value instanceof LiteralValue || value instanceof FunctionValue);
  }

  private static Value<?> toPrimitive(final Value<?> value) {
    return isPrimitive(value) ? value : new StringValue(toStringValue(value));
  }

  private static double stringToNumber(final String string) {
    String trimmed = OUTER_SPACE.matcher(string).replaceAll("");
    double result = Double.NaN;
    if (trimmed.isEmpty()) {
      result = 0.0;
    } else if (DECIMAL.matcher(trimmed).matches()) {
      result = Double.parseDouble(trimmed);
    } else if (NON_DECIMAL.matcher(trimmed).matches()) {
      char prefix = Character.toLowerCase(trimmed.charAt(1));
      int radix = prefix == 'x' ? 16 : (prefix == 'o' ? 8 : 2);
      result = new BigInteger(trimmed.substring(2), radix).doubleValue();
    }
    return result;
  }

  // Number::toString: the fewest digits that read back as the same double, laid out plainly
  // from 1e-6 up to below 1e21 and with an exponent outside that range.
  private static String numberToString(final double number) {
    String result;
    if (Double.isNaN(number)) {
      result = "NaN";
    } else if (number == 0.0) {
      result = "0";
    } else if (number < 0.0) {
      result = "-" + numberToString(-number);
    } else if (Double.isInfinite(number)) {
      result = "Infinity";
    } else {
      BigDecimal exact = new BigDecimal(number);
      BigDecimal shortest = exact;
      for (int precision = 1; precision <= 17 && shortest == exact; ++precision) {
        BigDecimal rounded = exact.round(new MathContext(precision, RoundingMode.HALF_EVEN));
        if (rounded.doubleValue() == number) {
          shortest = rounded;
        }
      }
      shortest = shortest.stripTrailingZeros();
      String digits = shortest.unscaledValue().toString();
      int k = digits.length();
      int n = k - shortest.scale();
      if (k <= n && n <= 21) {
        result = digits + "0".repeat(n - k);
      } else if (0 < n && n <= 21) {
        result = digits.substring(0, n) + "." + digits.substring(n);
      } else if (-6 < n && n <= 0) {
        result = "0." + "0".repeat(-n) + digits;
      } else {
        String exponent = (n - 1 < 0 ? "e-" : "e+") + Math.abs(n - 1);
        result = digits.substring(0, 1) + (k == 1 ? "" : "." + digits.substring(1)) + exponent;
      }
    }
    return result;
  }
}
