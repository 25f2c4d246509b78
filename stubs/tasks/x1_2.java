package tasks;

import android.util.ArrayMap;

/** Stand-in for the shrunk camera library (outside code): the tags of a capture; b has none. */
public final class x1_2 {
    public static final x1_2 b = new x1_2(new ArrayMap<>());

    public final ArrayMap<String, Object> a;

    public x1_2(ArrayMap<String, Object> tags) {
        this.a = tags;
    }
}
