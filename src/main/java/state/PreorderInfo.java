package state;

import trip.Stop;

/**
 * A booked trip for later as the ticket screen shows it: when it starts, where it picks up and,
 * if set, where it drops off, and whether the pickup note is hidden.
 */
public final class PreorderInfo {
    public final long time;
    public final Stop pickup;
    public final Stop dropoff;
    public final boolean noteHidden;

    public PreorderInfo(long time, Stop pickup, Stop dropoff, boolean noteHidden) {
        this.time = time;
        this.pickup = pickup;
        this.dropoff = dropoff;
        this.noteHidden = noteHidden;
    }
}
