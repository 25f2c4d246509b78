package text;

/**
 * A value that prints itself into a TextBuilder. Printables are handed to "{*}" placeholders
 * (the log messages' diagnostic tasks), so each is a TextFormattable; it writes itself there
 * through accept, the only writing method its implementors have.
 */
public interface Printable extends TextFormattable {
    void accept(TextBuilder to);

    @Override
    default void formatTo(TextBuilder to) {
        accept(to);
    }
}
