package tasks;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for the shrunk camera library (outside code): a configuration being built; l sets an option, b() makes an empty one. */
public final class a1_2 implements i0_2 {
    final Map<String, Object> values = new TreeMap<>();

    /** An empty configuration. */
    public static a1_2 b() {
        return new a1_2();
    }

    /** Sets the option to the value. */
    public void l(h0.c_2 option, Object value) {
        values.put(option.a, value);
    }
}
