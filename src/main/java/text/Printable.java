package text;

/**
 * A value that prints itself into a TextBuilder. Printables are handed to "{*}" placeholders
 * (the log messages' diagnostic tasks), so each is a TextFormattable.
 */
public interface Printable extends TextFormattable {
}
