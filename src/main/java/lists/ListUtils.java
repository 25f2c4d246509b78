package lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List helpers of the app's start-up: concat joins the module lists the component is built
 * from.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** first's elements, then second's, in a new list. */
    public static <T> List<T> concat(Collection<? extends T> first, Collection<? extends T> second) {
        ArrayList<T> out = new ArrayList<>(first.size() + second.size());
        out.addAll(first);
        out.addAll(second);
        return out;
    }
}
