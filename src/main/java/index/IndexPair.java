package index;

import java.util.HashMap;
import java.util.TreeSet;

/**
 * The two halves of a sorted index: first keeps the entries in order, second finds an entry by
 * its key; both are cleared together.
 */
public class IndexPair {
    public final TreeSet first;
    public final HashMap second;

    public IndexPair(TreeSet first, HashMap second) {
        this.first = first;
        this.second = second;
    }
}
