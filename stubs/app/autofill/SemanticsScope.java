package app.autofill;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the UI toolkit's semantics receiver (outside code): what a node's semantics are
 * written into, one value per key. The autofill notifier builds an empty one per session and reads
 * the written values back by key (values).
 */
public class SemanticsScope {
    public final Map<SemanticsAction, Object> values = new LinkedHashMap<>();

    /** Writes value under key, replacing an earlier value. */
    public void set(SemanticsAction key, Object value) {
        values.put(key, value);
    }
}
