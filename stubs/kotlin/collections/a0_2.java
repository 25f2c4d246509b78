package kotlin.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the shrunk Kotlin library (outside code): list helpers; i lists the elements given. */
public final class a0_2 {
    private a0_2() {
    }

    /** A list of the elements, in order; none gives the empty list. */
    @SafeVarargs
    public static <T> List<T> i(T... elements) {
        return elements.length == 0 ? (List<T>) j0_2.a : new ArrayList<>(Arrays.asList(elements));
    }
}
