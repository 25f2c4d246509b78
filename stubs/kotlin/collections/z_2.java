package kotlin.collections;

import app.collections.GrowableSet;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the shrunk Kotlin library (outside code): list helpers; c lists the one element given.
 * b starts a set builder and a ends it, handing out the built, read-only set.
 */
public final class z_2 {
    private z_2() {
    }

    public static <T> List<T> c(T element) {
        return Collections.singletonList(element);
    }

    public static GrowableSet b() {
        return new GrowableSet();
    }

    public static GrowableSet a(GrowableSet builder) {
        return builder.build();
    }
}
