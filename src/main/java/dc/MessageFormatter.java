package dc;

/**
 * Helper of generated toString methods.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Appends the value and the suffix, and returns the text built. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
