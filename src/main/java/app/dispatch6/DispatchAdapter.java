package app.dispatch6;

import app.payment6.EntityId;
import app.queue.QueueEntry;

import index.IndexPair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * A task queue's sorted index (built with kind 11): first is a TreeSet of the queue's entries in
 * priority order (lowest first; equal priorities by id, so entries of two ids both stay), second a
 * HashMap finding each entry by its id. The update tasks keep one entry per id in both and remove
 * an entry from both. The clear task reads the same index as an IndexPair. Kind 4 (TlsClientHello's
 * DEFAULT_OPTIONS) is not shown by its caller and throws, as does any other kind.
 */
public final class DispatchAdapter extends IndexPair {

    public DispatchAdapter(int kind) {
        super(new TreeSet(Comparator.comparingLong(entry -> ((QueueEntry) entry).priority)
                .thenComparing(entry -> ((QueueEntry) entry).id, EntityId::compareWith)), new HashMap());
        if (kind != 11) {
            throw new UnsupportedOperationException("DispatchAdapter kind " + kind);
        }
    }
}
