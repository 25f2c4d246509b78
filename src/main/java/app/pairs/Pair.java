package app.pairs;

/**
 * Two values carried as one: the main screen's updateVerticals reads the available verticals
 * (a List) as first and the selected entity id as second.
 */
public final class Pair {
    public Object first;
    public Object second;
}
