package app.measure;

/**
 * Stand-in for the analytics library's counter (outside code): how many are left of its start.
 */
public final class Countdown {
    public int remaining;

    public Countdown(int start) {
        this.remaining = start;
    }
}
