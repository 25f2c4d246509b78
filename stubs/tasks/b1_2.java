package tasks;

import android.util.ArrayMap;

/** Stand-in for the shrunk camera library (outside code): tags of a capture being built, in a; a() makes an empty set. */
public final class b1_2 {
    public final ArrayMap<String, Object> a = new ArrayMap<>();

    public static b1_2 a() {
        return new b1_2();
    }
}
