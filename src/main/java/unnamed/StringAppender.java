package unnamed;

/**
 * Appends a value, a separator, a second value and the next separator in one call; toString
 * methods use it to write two fields at a time.
 */
public final class StringAppender {
    private StringAppender() {
    }

    public static void appendFields(StringBuilder sb, Object first, String separator, Object second, String next) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(next);
    }
}
