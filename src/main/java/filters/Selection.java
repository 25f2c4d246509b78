package filters;

/**
 * A selected range of positions, from first to second. NONE is the one value for "nothing
 * selected"; callers compare against it by identity and build no range for it.
 */
public final class Selection {
    public static final Selection NONE = new Selection(-1, -1);

    public final int first;
    public final int second;

    public Selection(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
