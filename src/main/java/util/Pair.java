package util;

/**
 * Two values carried as one: the wallet presenter's kind 4 action reads the owner id as first
 * and a Currency2 as second.
 */
public final class Pair {
    public Object first;
    public Object second;
}
