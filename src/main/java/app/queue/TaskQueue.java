/*
 * Owns a sorted index of queue entries and three BehaviorRelays: hasItems starting at false,
 * itemsSubject starting at an empty list, and sortedSubject starting with the index's TreeSet.
 * publish re-emits that same TreeSet. Callers therefore change the set first and then call
 * publish, as BatchUpdateTask and KeyedUpdateTask do.
 */
package app.queue;

import app.dispatch6.DispatchAdapter;
import reactive.BehaviorRelay;

import java.util.Collections;
import java.util.TreeSet;

public final class TaskQueue {

    public final DispatchAdapter sortedIndex;
    public final BehaviorRelay hasItems;
    public final BehaviorRelay itemsSubject;
    public final BehaviorRelay sortedSubject;

    public TaskQueue() {

        this.sortedIndex = new DispatchAdapter(11);

        this.hasItems = BehaviorRelay.create(Boolean.FALSE);

        BehaviorRelay relay = BehaviorRelay.create(Collections.EMPTY_LIST);

        this.itemsSubject = relay;

        DispatchAdapter adapter2 = sortedIndex;

        Object obj2 = adapter2.first;

        // Seeding with the index's own TreeSet gives sortedSubject a value before any publish.
        BehaviorRelay relay2 = BehaviorRelay.create((TreeSet) obj2);

        this.sortedSubject = relay2;
    }

    public final void publish() {

        DispatchAdapter adapter = sortedIndex;

        Object ts = adapter.first;

        TreeSet sorted = (TreeSet) ts;

        // Each call passes the same TreeSet object that sortedIndex holds.
        sortedSubject.onNext(sorted);
    }
}
