package androidx.lifecycle;

import java.util.LinkedHashMap;

/** Stand-in for the shrunk androidx lifecycle library (outside code): the store of an owner's view models by key. */
public class p1_2 {
    public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();
}
