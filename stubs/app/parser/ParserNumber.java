package app.parser;

/**
 * Stand-in for the constraint layout library's parser tree (outside code): a number node.
 */
public class ParserNumber extends ParserElement {
    public final float value;

    public ParserNumber(float value) {
        super(null);
        this.value = value;
    }
}
