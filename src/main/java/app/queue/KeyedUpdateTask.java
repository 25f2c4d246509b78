/*
 * Action that updates one keyed entry in a TaskQueue's sorted index. Kind 0 removes the entry for
 * key from both the key map and the TreeSet; any other kind marks that entry dirty. Each path
 * publishes only when something changed, so a key that is not present produces no update.
 */
package app.queue;

import app.dispatch6.DispatchAdapter;
import app.payment6.EntityId;
import app.queue.QueueEntry;
import functions.Action;

import java.util.HashMap;
import java.util.TreeSet;

public final class KeyedUpdateTask implements Action {

    public final int kind;
    public final TaskQueue owner;
    public final EntityId key;

    public KeyedUpdateTask(TaskQueue owner, EntityId key, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run()
     {
        switch (kind) {

            case 0:

                TaskQueue owner = this.owner;

                DispatchAdapter adapter = owner.sortedIndex;

                HashMap byKey = adapter.second;

                QueueEntry removed = (QueueEntry) byKey.remove(key);

                if (removed != null) {

                    TreeSet sorted = adapter.first;

                    // Publishes only if the TreeSet really held the entry; the removal from the
                    // map stands either way.
                    boolean gone = sorted.remove(removed);

                    if (gone) {
                        owner.publish();
                    }
                }
                break;

            default:
                owner = this.owner;

                byKey = owner.sortedIndex.second;

                QueueEntry entry = (QueueEntry) byKey.get(key);

                if (entry != null) {
                    // The entry keeps its place in the set; setting dirty and republishing the
                    // same set lets subscribers see the flag.
                    entry.dirty = true;
                    owner.publish();
                }
                break;
        }
    }
}
