package app.parser;

/**
 * Stand-in for the constraint layout library's JSON-like parser tree (outside code): one node of
 * the tree the layout's constraints are written into, with the characters it was read from (null
 * for a node made in code).
 */
public class ParserElement {
    protected final char[] content;

    public ParserElement(char[] content) {
        this.content = content;
    }
}
