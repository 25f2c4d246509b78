package app.focus;

/**
 * Stand-in for the UI toolkit's focus traversal (outside code): the checks focus search and
 * focus ordering make on a node.
 */
public final class FocusTraversal {
    private FocusTraversal() {
    }

    /** Whether the node can take focus; non-focusable nodes sort after focusable ones. */
    public static boolean isFocusable(FocusNode node) {
        return node.focusable;
    }

    /**
     * Searches from the given node in a direction inside root and hands the node found to
     * callback, giving whether the callback took it. The stand-in's nodes hold no children, so
     * the search finds no node and answers false.
     */
    public static boolean searchFrom(FocusNode root, FocusNode from, int direction,
            kotlin.jvm.functions.Function1<Object, Object> callback) {
        return false;
    }

    /**
     * Tries one candidate: a focusable candidate node is handed to callback, and the answer is
     * whether the callback took it (returned true); a non-focusable one is not tried.
     */
    public static boolean tryCandidate(int direction, kotlin.jvm.functions.Function1<Object, Object> callback,
            FocusNode root, search.FocusCandidate candidate) {
        if (!isFocusable(candidate.node)) {
            return false;
        }
        return Boolean.TRUE.equals(callback.invoke(candidate.node));
    }
}
