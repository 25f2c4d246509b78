package app.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.payment6.EntityId;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;
import org.junit.Test;

public class TaskQueueUpdatesTest {

    private static QueueEntry entry(long id, long priority) {
        return new QueueEntry(new EntityId(0L, id), priority, 0, "s", "t", null, null, null, false, null, null);
    }

    private static TreeSet sorted(TaskQueue queue) {
        return queue.sortedIndex.first;
    }

    @Test
    public void batchKeepsOneEntryPerIdInPriorityOrderAndPublishesOnce() {
        TaskQueue queue = new TaskQueue();
        TestObserver<Object> published = queue.sortedSubject.asObservable().test();
        QueueEntry first = entry(1, 5);
        QueueEntry second = entry(2, 3);
        new BatchUpdateTask(queue, Arrays.asList(first, second), 0).run();
        QueueEntry firstAgain = entry(1, 1);
        new BatchUpdateTask(queue, Collections.singletonList(firstAgain), 0).run();

        assertEquals(new ArrayList<>(Arrays.asList(firstAgain, second)), new ArrayList<>(sorted(queue)));
        assertSame(firstAgain, queue.sortedIndex.second.get(new EntityId(0L, 1)));
        // the initial live set, then one publish per batch
        published.assertValueCount(3);
    }

    @Test
    public void entriesOfEqualPriorityWithDifferentIdsBothStay() {
        TaskQueue queue = new TaskQueue();
        new BatchUpdateTask(queue, Arrays.asList(entry(2, 1), entry(1, 1)), 0).run();
        assertEquals(2, sorted(queue).size());
    }

    @Test
    public void otherBatchKindPushesItemsUnchanged() {
        TaskQueue queue = new TaskQueue();
        TestObserver<Object> items = queue.itemsSubject.asObservable().test();
        java.util.List list = Arrays.asList(entry(1, 1));
        new BatchUpdateTask(queue, list, 1).run();
        items.assertValues(Collections.EMPTY_LIST, list);
        assertTrue(sorted(queue).isEmpty());
    }

    @Test
    public void keyedRemoveAndMarkDirtyPublishOnlyForKnownKeys() {
        TaskQueue queue = new TaskQueue();
        QueueEntry kept = entry(1, 1);
        new BatchUpdateTask(queue, Arrays.asList(kept, entry(2, 2)), 0).run();
        TestObserver<Object> published = queue.sortedSubject.asObservable().test();

        new KeyedUpdateTask(queue, new EntityId(0L, 9), 0).run();
        new KeyedUpdateTask(queue, new EntityId(0L, 9), 1).run();
        published.assertValueCount(1);

        new KeyedUpdateTask(queue, new EntityId(0L, 2), 0).run();
        assertEquals(1, sorted(queue).size());
        assertTrue(!queue.sortedIndex.second.containsKey(new EntityId(0L, 2)));

        new KeyedUpdateTask(queue, new EntityId(0L, 1), 1).run();
        assertTrue(kept.dirty);
        published.assertValueCount(3);
    }
}
