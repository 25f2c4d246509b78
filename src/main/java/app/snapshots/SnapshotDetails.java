package app.snapshots;

import app.payment4.BookingSnapshot;

/**
 * A payment order snapshot taken as its details, like the other views of a snapshot (NamedRoute,
 * TitledRecord): the snapshot's fields copied from the one it is built from. Callers only narrow a
 * snapshot to this type.
 */
public final class SnapshotDetails extends BookingSnapshot {

    public SnapshotDetails(BookingSnapshot snapshot) {
        super(snapshot);
    }
}
