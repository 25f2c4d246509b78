package app.function;

import java.util.Map;
import java.util.function.Function;

/**
 * Reads one side of a map entry, chosen by kind: 27 gives the entry's value and 28 its key.
 * Together they turn a map around, so that its values become the keys. Any other kind throws.
 */
public final class EntryFunction implements Function {
    public final int kind;

    public EntryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        switch (this.kind) {
            case 27:
                return entry.getValue();
            case 28:
                return entry.getKey();
            default:
                throw new UnsupportedOperationException("EntryFunction kind " + this.kind);
        }
    }
}
