package priorities;

import encodings.Priority;

/**
 * Stand-in for the outside event transport library: the number under which an event priority is
 * stored (DEFAULT 0, VERY_LOW 1, HIGHEST 2).
 */
public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static int toValue(Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
