package app.liveorder;

/**
 * The ETA window of a live order or of one of its legs, in epoch milliseconds: when it started and
 * when it is expected to end. The progress bar reads how far the current time lies between them.
 */
public final class AccountDetails {
    public final long start;
    public final long end;

    public AccountDetails(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
