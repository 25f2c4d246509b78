package b1;

import java.util.HashMap;

/** Stand-in for the shrunk androidx collection library (outside code): a map that starts with the given capacity. */
public class u0_2<K, V> extends HashMap<K, V> {
    public u0_2(int capacity) {
        super(Math.max(capacity, 1));
    }
}
