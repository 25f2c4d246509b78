package app.parser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the constraint layout library's parser tree (outside code): an object node whose
 * values are kept by name; putting a name again replaces its value.
 */
public class ParserObject extends ParserContainer {
    protected final Map<String, ParserElement> values = new LinkedHashMap<>();

    public ParserObject(char[] content) {
        super(content);
    }

    public void put(String name, ParserElement value) {
        values.put(name, value);
    }
}
