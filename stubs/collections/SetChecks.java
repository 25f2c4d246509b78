package collections;

import java.util.Set;

/** Stand-in for the outside language library: checks on sets. */
public final class SetChecks {
    private SetChecks() {
    }

    public static boolean contains(Set<?> set, Object element) {
        return set.contains(element);
    }
}
