/*
 * Action that applies a batch of items to a TaskQueue, with the path chosen by kind. With kind 0
 * it merges QueueEntry items into the queue's sorted index, a TreeSet paired with a key-to-entry
 * HashMap, and publishes the sorted set once after the loop. Any other kind passes the collection
 * as given to the queue's items relay.
 */
package app.queue;

import app.dispatch6.DispatchAdapter;
import app.queue.QueueEntry;
import reactive.BehaviorRelay;
import functions.Action;

import java.util.Collection;
import java.util.HashMap;
import java.util.TreeSet;

public final class BatchUpdateTask implements Action {

    public final int kind;
    public final TaskQueue state;
    public final Collection items;

    public BatchUpdateTask(TaskQueue state, Collection items, int kind) {

        this.kind = kind;
        this.state = state;
        this.items = items;
    }

    @Override
    public final void run()
     {
        switch (kind) {

            case 0:

                TaskQueue queue = state;

                // Replace any existing entry with the same key so the sorted set holds one entry per key.
                for (QueueEntry entry : (Collection<QueueEntry>) items) {

                    DispatchAdapter adapter = queue.sortedIndex;

                    TreeSet sorted = adapter.first;

                    HashMap byKey = adapter.second;

                    QueueEntry existing = (QueueEntry) byKey.get(entry.key);

                    // The set finds entries by its ordering, not by key, so the old entry must
                    // leave the set explicitly; for example, if entry A with key k is stored and
                    // A2 arrives with k, A leaves the set, A2 enters, and the map's k now points
                    // to A2.
                    if (existing != null) {
                        sorted.remove(existing);
                    }
                    sorted.add(entry);
                    byKey.put(entry.key, entry);
                }

                // Publishing once after the loop sends one update per batch; an empty batch still
                // publishes the unchanged set.
                queue.publish();
                break;

            default:

                Collection items = this.items;

                BehaviorRelay relay = state.itemsSubject;

                // The collection given to the constructor is passed to the relay as it is.
                relay.onNext(items);
                break;
        }
    }
}
