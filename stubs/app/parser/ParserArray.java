package app.parser;

/**
 * Stand-in for the constraint layout library's parser tree (outside code): an array node; an
 * anchor link is one of [target, side, margin, gone margin].
 */
public class ParserArray extends ParserContainer {
    public ParserArray(char[] content) {
        super(content);
    }
}
