package analytics.tracker;

import android.util.Log;

import runtime.Context2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the tag manager library's helpers (outside code): index checks, the script
 * language's conversions and comparisons, conversion of plain Java values into script values,
 * and logging under the "GoogleTagManager" tag.
 */
public final class ArgumentChecks {
    static final String TAG = "GoogleTagManager";

    private ArgumentChecks() {
    }

    // Index checks

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // Script values

    /** True for the break and continue markers and for return completions. */
    public static boolean isCompletion(JsValue value) {
        return value == UndefinedValue.BREAK || value == UndefinedValue.CONTINUE
                || (value instanceof UndefinedValue && ((UndefinedValue) value).isAbrupt);
    }

    public static boolean isUndefinedOrNull(JsValue value) {
        return value == UndefinedValue.UNDEFINED || value == UndefinedValue.NULL;
    }

    public static boolean isNullish(JsValue value) {
        return isUndefinedOrNull(value);
    }

    /** The script's number conversion; a completion cannot be converted. */
    public static double toNumber(JsValue value) {
        if (value == UndefinedValue.UNDEFINED) {
            return Double.NaN;
        }
        if (value == UndefinedValue.NULL) {
            return 0;
        }
        if (value instanceof NumberValue) {
            return ((NumberValue) value).value;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value ? 1 : 0;
        }
        if (value instanceof StringValue) {
            return parseNumber(((StringValue) value).value);
        }
        if (value instanceof ArrayValue) {
            return parseNumber(value.toString());
        }
        if (value instanceof ObjectValue || value instanceof FunctionValue) {
            return Double.NaN;
        }
        throw new IllegalArgumentException("Illegal type given to toNumber: " + value);
    }

    static double parseNumber(String text) {
        String s = text.trim();
        if (s.isEmpty()) {
            return 0;
        }
        if (s.equals("Infinity") || s.equals("+Infinity")) {
            return Double.POSITIVE_INFINITY;
        }
        if (s.equals("-Infinity")) {
            return Double.NEGATIVE_INFINITY;
        }
        if (s.startsWith("0x") || s.startsWith("0X")) {
            try {
                return Long.parseLong(s.substring(2), 16);
            } catch (NumberFormatException e) {
                return Double.NaN;
            }
        }
        // Java also reads "1d", "1f" and "NaN", which the script language does not.
        if (!s.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")) {
            return Double.NaN;
        }
        return Double.parseDouble(s);
    }

    /** The number conversion truncated toward zero, NaN giving 0. */
    public static double toInteger(JsValue value) {
        double d = toNumber(value);
        if (Double.isNaN(d)) {
            return 0;
        }
        if (Double.isInfinite(d) || d == 0) {
            return d;
        }
        return d > 0 ? Math.floor(d) : Math.ceil(d);
    }

    public static double toIntegerValue(JsValue value) {
        return toInteger(value);
    }

    public static boolean toBoolean(JsValue value) {
        if (isUndefinedOrNull(value)) {
            return false;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value;
        }
        if (value instanceof NumberValue) {
            double d = ((NumberValue) value).value;
            return d != 0 && !Double.isNaN(d);
        }
        if (value instanceof StringValue) {
            return !((StringValue) value).value.isEmpty();
        }
        if (isCompletion(value)) {
            throw new IllegalArgumentException("Illegal type given to toBoolean: " + value);
        }
        return true;
    }

    public static String toStr(JsValue value) {
        return value.toString();
    }

    public static String toJsString(JsValue value) {
        return value.toString();
    }

    public static String asString(JsValue value) {
        return value.toString();
    }

    public static boolean strictEquals(JsValue a, JsValue b) {
        if (a == b) {
            return !(a instanceof NumberValue) || !Double.isNaN(((NumberValue) a).value);
        }
        if (a instanceof NumberValue && b instanceof NumberValue) {
            return ((NumberValue) a).value.doubleValue() == ((NumberValue) b).value.doubleValue();
        }
        if (a instanceof StringValue && b instanceof StringValue) {
            return ((StringValue) a).value.equals(((StringValue) b).value);
        }
        if (a instanceof BooleanValue && b instanceof BooleanValue) {
            return ((BooleanValue) a).value.equals(((BooleanValue) b).value);
        }
        return false;
    }

    public static boolean strictlyEquals(JsValue a, JsValue b) {
        return strictEquals(a, b);
    }

    /** a < b: strings compare by text, anything else by number, NaN making it false. */
    public static boolean lessThan(JsValue a, JsValue b) {
        if (a instanceof StringValue && b instanceof StringValue) {
            return ((StringValue) a).value.compareTo(((StringValue) b).value) < 0;
        }
        double x = toNumber(a);
        double y = toNumber(b);
        return x < y;
    }

    /** a <= b: strings compare by text, anything else by number, NaN making it false. */
    public static boolean lessThanOrEqual(JsValue a, JsValue b) {
        if (a instanceof StringValue && b instanceof StringValue) {
            return ((StringValue) a).value.compareTo(((StringValue) b).value) <= 0;
        }
        double x = toNumber(a);
        double y = toNumber(b);
        return x <= y;
    }

    public static boolean isLessOrEqual(JsValue a, JsValue b) {
        return lessThanOrEqual(a, b);
    }

    public static double addNumbers(JsValue a, JsValue b) {
        return toNumber(a) + toNumber(b);
    }

    /** The value of a statement run in the context; any other value is already one and is given back. */
    public static JsValue getValue(Context2 context, JsValue statement) {
        if (statement instanceof BaseResponse) {
            return ((BaseResponse) statement).evaluate(context);
        }
        return statement;
    }

    /**
     * Runs the statements in order; the first break, continue or return completion ends the run
     * and is given back, and a run that completes normally gives undefined.
     */
    public static UndefinedValue executeStatements(Context2 context, List<JsValue> statements) {
        for (JsValue statement : statements) {
            JsValue value = getValue(context, statement);
            if (value instanceof UndefinedValue && isCompletion(value)) {
                return (UndefinedValue) value;
            }
        }
        return UndefinedValue.UNDEFINED;
    }

    /** The script value of a plain Java value: null, text, number, flag, list or map. */
    public static JsValue toValue(Object value) {
        if (value == null) {
            return UndefinedValue.NULL;
        }
        if (value instanceof JsValue) {
            return (JsValue) value;
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        if (value instanceof Number) {
            return new NumberValue(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        if (value instanceof List) {
            ArrayList<JsValue> elements = new ArrayList<>();
            for (Object element : (List) value) {
                elements.add(toValue(element));
            }
            return new ArrayValue(elements);
        }
        if (value instanceof Map) {
            HashMap<String, JsValue> properties = new HashMap<>();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                properties.put(String.valueOf(e.getKey()), toValue(e.getValue()));
            }
            return new ObjectValue(properties);
        }
        throw new IllegalArgumentException("Invalid value type: " + value.getClass().getName());
    }

    /** Language and country in lower case joined by "-", as "en-us"; only the language without a country. */
    public static String localeTag(Locale locale) {
        if (locale == null || locale.getLanguage().isEmpty()) {
            return null;
        }
        String tag = locale.getLanguage().toLowerCase(Locale.ROOT);
        if (!locale.getCountry().isEmpty()) {
            tag = tag + "-" + locale.getCountry().toLowerCase(Locale.ROOT);
        }
        return tag;
    }

    // Logging

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logNotice(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logErrorWithContext(String message, Throwable error, Object context) {
        Log.e(TAG, message, error);
    }
}
