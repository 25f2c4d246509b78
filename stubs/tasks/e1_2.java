package tasks;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/** Stand-in for the shrunk camera library (outside code): a finished camera configuration, a copy of the one built; a(built) makes it. */
public final class e1_2 implements i0_2, k1_2 {
    private final Map<String, Object> values;

    private e1_2(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new TreeMap<>(values));
    }

    /** The finished copy of the configuration. */
    public static e1_2 a(a1_2 built) {
        return new e1_2(built.values);
    }
}
