package app.parser;

/**
 * Stand-in for the constraint layout library's parser tree (outside code): a string node.
 */
public class ParserString extends ParserElement {
    public ParserString(char[] content) {
        super(content);
    }

    /** A node holding the text's characters. */
    public static ParserString from(String text) {
        return new ParserString(text.toCharArray());
    }

    @Override
    public String toString() {
        return new String(content);
    }
}
