package guess;

import java.util.HashMap;
import java.util.Map;

/**
 * The point groups of a guess, each under its key. MergeFunction kind 0 appends the group kept
 * under its key to the list it merges into.
 */
public final class PlaceIndex {
    /** Key to PointGroup. */
    public final Map entries = new HashMap();
}
