package common;

/**
 * Two values carried as one: the favourite places screen's move event carries the from index as
 * first and the to index as second (both Integer).
 */
public final class ValuePair {
    public Object first;
    public Object second;
}
