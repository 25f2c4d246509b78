package app.core2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.function.Predicate;

/**
 * Set helpers of the order confirmation: the same null-safe checks as CollectionUtils, and
 * filtering a set into a new one.
 */
public final class Collections2 {
    private Collections2() {
    }

    public static boolean containsAny(Collection items, Collection candidates) {
        return CollectionUtils.containsAny(items, candidates);
    }

    public static boolean isNotEmpty(Collection items) {
        return CollectionUtils.isNotEmpty(items);
    }

    /** The elements that keep passes, in their order, as a new set; empty for a null source. */
    public static LinkedHashSet map(Collection source, Predicate keep) {
        LinkedHashSet out = new LinkedHashSet();
        if (source != null) {
            for (Object item : source) {
                if (keep.test(item)) out.add(item);
            }
        }
        return out;
    }
}
