package text;

/**
 * A value that writes itself into a TextBuilder; a "{*}" placeholder of appendFormatted hands
 * the builder to it.
 */
public interface TextFormattable {
    void formatTo(TextBuilder to);
}
