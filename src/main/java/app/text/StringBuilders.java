package app.text;

import format.MessageFormatter;

/**
 * Helpers of the generated toString methods. appendAndBuild ends such a text: it appends the last
 * value and the closing suffix and returns the text built, the same step as
 * MessageFormatter.appendAndBuild, to which it hands on.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return MessageFormatter.appendAndBuild(sb, value, suffix);
    }
}
