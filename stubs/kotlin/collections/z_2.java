package kotlin.collections;

import java.util.Collections;
import java.util.List;

/** Stand-in for the shrunk Kotlin library (outside code): list helpers; c lists the one element given. */
public final class z_2 {
    private z_2() {
    }

    public static <T> List<T> c(T element) {
        return Collections.singletonList(element);
    }
}
