package app.text;

import format.MessageFormatter;

/**
 * Helpers of the generated toString methods; appendAndBuild ends such a text through
 * MessageFormatter.appendAndBuild.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return MessageFormatter.appendAndBuild(sb, value, suffix);
    }
}
