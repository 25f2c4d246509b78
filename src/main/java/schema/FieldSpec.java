package schema;

import app.core2.KeyValueEntry;

/**
 * How one field of a protocol message is masked in logs: its name, whether its value is masked,
 * whether it is left out, and the specs of the messages it may hold, each keyed by message id.
 */
public final class FieldSpec {
    public final String name;
    public final boolean masked;
    public final boolean omitted;
    public final KeyValueEntry[] messages;

    public FieldSpec(String name, boolean masked, boolean omitted, KeyValueEntry[] messages) {
        this.name = name;
        this.masked = masked;
        this.omitted = omitted;
        this.messages = messages;
    }
}
