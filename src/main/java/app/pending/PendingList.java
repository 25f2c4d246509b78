package app.pending;

import java.util.LinkedList;

/**
 * The queue of requests waiting to be sent, oldest first. A record is taken out through the
 * iterator while it is still removable.
 */
public final class PendingList extends LinkedList<PendingRecord> {
}
