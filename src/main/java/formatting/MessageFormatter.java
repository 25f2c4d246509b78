package formatting;

/**
 * Helpers of generated toString and hashCode methods.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Appends the value and the suffix, and returns the text built. */
    public static String appendWithSuffix(Object value, String suffix, StringBuilder sb) {
        return unnamed.MessageFormatter.append(value, suffix, sb);
    }

    /** One step of a hashCode: (result + hash of value) * multiplier. */
    public static int mixHash(Object value, int result, int multiplier) {
        return (result + java.util.Objects.hashCode(value)) * multiplier;
    }
}
