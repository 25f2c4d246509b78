package counters;

/**
 * A mutable count that several callbacks share and step on; it starts at the value given.
 * Readers take count as it stands: the next free position, the number of items seen.
 */
public class Counter {
    public int count;

    public Counter(int start) {
        this.count = start;
    }

    /** Gives the count as it stands and steps it by one. */
    public final int next() {
        return count++;
    }
}
