package text;

/**
 * Ends a generated toString: appends the last value, its label, the value after it and the
 * closing text, then returns the whole string.
 */
public final class StringFinisher {
    private StringFinisher() {
    }

    public static String finish(StringBuilder sb, String value, String label, String lastValue, String end) {
        sb.append(value);
        sb.append(label);
        sb.append(lastValue);
        sb.append(end);
        return sb.toString();
    }
}
