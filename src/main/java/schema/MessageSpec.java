package schema;

import app.core2.KeyValueEntry;

/**
 * How a protocol message is masked in logs: its id and name, whether it is masked as a whole, and
 * the specs of its fields, each keyed by field number.
 */
public final class MessageSpec {
    public final int id;
    public final String name;
    public final boolean masked;
    public final KeyValueEntry[] fields;

    public MessageSpec(int id, String name, boolean masked, KeyValueEntry[] fields) {
        this.id = id;
        this.name = name;
        this.masked = masked;
        this.fields = fields;
    }
}
