package app.liveorder;

/**
 * One stage of a live order's progress bar: its details (null until known) and whether it is
 * excluded, which counts it as already done.
 */
public final class Account {
    public final AccountDetails details;
    public final boolean excluded;

    public Account(AccountDetails details, boolean excluded) {
        this.details = details;
        this.excluded = excluded;
    }
}
