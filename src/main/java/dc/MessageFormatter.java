package dc;

/**
 * Helper of generated toString methods: app.format.MessageFormatter's appendAndBuild, under this
 * package's name.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** Appends the value and the suffix, and returns the text built. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return app.format.MessageFormatter.appendAndBuild(sb, value, suffix);
    }
}
