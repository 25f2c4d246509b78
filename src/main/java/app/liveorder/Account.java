package app.liveorder;

import app.payment6.Waypoint;

/**
 * One stage of a live order's progress bar: whether it is excluded (its waypoint already reached,
 * which counts it as done), the waypoint it ends at, and its details (null until known).
 */
public final class Account {
    public final boolean excluded;
    public final Waypoint waypoint;
    public final AccountDetails details;

    public Account(boolean excluded, Waypoint waypoint, AccountDetails details) {
        this.excluded = excluded;
        this.waypoint = waypoint;
        this.details = details;
    }
}
