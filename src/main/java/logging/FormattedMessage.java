package logging;

import text.TextBuilder;

/**
 * A pattern with its arguments, in the form TextBuilder.appendFormatted reads: "{}" takes the next
 * argument, "{*}" lets a TextFormattable argument write itself, leftover arguments are appended.
 */
public final class FormattedMessage implements LogMessage {
    public final String pattern;
    public final Object[] args;

    public FormattedMessage(String pattern, Object... args) {
        this.pattern = pattern;
        this.args = args == null ? new Object[0] : args;
    }

    @Override
    public final FormattedMessage format() {
        return this;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        builder.appendFormatted(pattern, args);
        return builder.toString();
    }
}
