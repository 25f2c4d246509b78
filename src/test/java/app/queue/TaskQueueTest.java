package app.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.payment6.EntityId;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class TaskQueueTest {
    private static QueueEntry entry(long id, long priority) {
        return new QueueEntry(new EntityId(0L, id), priority, 0, "s" + id, null, null, null, null, false);
    }

    private static List<Object> sorted(TaskQueue queue) {
        return new ArrayList<Object>(queue.sortedIndex.first);
    }

    @Test
    public void batchKeepsOneEntryPerIdInPriorityOrderAndPublishesOnce() {
        TaskQueue queue = new TaskQueue();
        TestObserver<Object> published = queue.sortedSubject.subscribeWith(new TestObserver<Object>());
        QueueEntry late = entry(1, 5);
        QueueEntry early = entry(2, 1);
        new BatchUpdateTask(queue, Arrays.asList(late, early), 0).run();
        assertEquals(Arrays.asList(early, late), sorted(queue));

        QueueEntry moved = entry(1, 0);
        new BatchUpdateTask(queue, Collections.singletonList(moved), 0).run();
        assertEquals(Arrays.asList(moved, early), sorted(queue));
        assertSame(moved, queue.sortedIndex.second.get(new EntityId(0L, 1)));
        published.assertValueCount(3);

        List<QueueEntry> raw = Collections.singletonList(late);
        TestObserver<Object> items = queue.itemsSubject.subscribeWith(new TestObserver<Object>());
        new BatchUpdateTask(queue, raw, 1).run();
        items.assertValues(Collections.EMPTY_LIST, raw);
        assertEquals(2, sorted(queue).size());
    }

    @Test
    public void entriesOfEqualPriorityBothStayAndRemoveOnlyTheirOwn() {
        TaskQueue queue = new TaskQueue();
        QueueEntry first = entry(1, 3);
        QueueEntry second = entry(2, 3);
        new BatchUpdateTask(queue, Arrays.asList(second, first), 0).run();
        assertEquals(2, sorted(queue).size());
        new KeyedUpdateTask(queue, new EntityId(0L, 2), 0).run();
        assertEquals(Collections.singletonList(first), sorted(queue));
    }

    @Test
    public void removeAndMarkDirtyPublishOnlyForKnownIds() {
        TaskQueue queue = new TaskQueue();
        QueueEntry kept = entry(1, 1);
        QueueEntry gone = entry(2, 2);
        new BatchUpdateTask(queue, Arrays.asList(kept, gone), 0).run();
        TestObserver<Object> published = queue.sortedSubject.subscribeWith(new TestObserver<Object>());

        new KeyedUpdateTask(queue, new EntityId(0L, 9), 0).run();
        new KeyedUpdateTask(queue, new EntityId(0L, 9), 1).run();
        published.assertValueCount(1);

        new KeyedUpdateTask(queue, new EntityId(0L, 2), 0).run();
        assertEquals(Collections.singletonList(kept), sorted(queue));
        assertFalse(queue.sortedIndex.second.containsKey(new EntityId(0L, 2)));
        published.assertValueCount(2);

        new KeyedUpdateTask(queue, new EntityId(0L, 1), 1).run();
        assertTrue(kept.dirty);
        assertEquals(Collections.singletonList(kept), sorted(queue));
        published.assertValueCount(3);
    }
}
