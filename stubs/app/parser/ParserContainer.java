package app.parser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the constraint layout library's parser tree (outside code): a node holding other
 * nodes, in the order they were added.
 */
public class ParserContainer extends ParserElement {
    protected final List<ParserElement> elements = new ArrayList<>();

    public ParserContainer(char[] content) {
        super(content);
    }

    public void add(ParserElement element) {
        elements.add(element);
    }
}
