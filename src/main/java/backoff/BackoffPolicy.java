package backoff;

/**
 * A table of retry delays in milliseconds. index points at the delay for the next retry; the
 * caller moves it on after each failure, up to limit (the last delay, which then repeats), and
 * sets it back to 0 after a success.
 */
public final class BackoffPolicy {
    public final long[] delays;
    public final int limit;
    public int index;

    public BackoffPolicy(long[] delays) {
        this.delays = delays;
        this.limit = delays.length - 1;
    }
}
