package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the shrunk Kotlin library (outside code): array helpers. x lists the elements after
 * the first n, in order; N adds every element to the collection given and returns it.
 */
public final class x_2 {
    private x_2() {
    }

    public static <T> List<T> x(int n, T[] elements) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        List<T> rest = new ArrayList<>();
        for (int i = n; i < elements.length; i++) {
            rest.add(elements[i]);
        }
        return rest;
    }

    @SuppressWarnings("unchecked")
    public static <C extends Collection> C N(Object[] elements, C destination) {
        for (Object element : elements) {
            destination.add(element);
        }
        return destination;
    }
}
