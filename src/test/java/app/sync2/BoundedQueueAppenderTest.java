package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.analytics.SessionEvent;
import app.serial.Serializer;
import java.util.ArrayDeque;
import org.junit.Test;
import storage.EventQueue;

public class BoundedQueueAppenderTest {
    private static SessionEvent event(String screen) {
        return new SessionEvent(null, 0L, 0L, null, 0L, screen);
    }

    @Test
    public void aFullQueueDropsItsOldestRecordToTakeTheNewOne() {
        Repository repository = new Repository();
        ArrayDeque items = ((EventQueue) ((Serializer) repository.queueRef).queue).items;
        SessionEvent oldest = event("oldest");
        items.add(oldest);
        for (int i = 1; i < 999; i++) {
            items.add(event("screen" + i));
        }
        new BoundedQueueAppender(repository, event("below"), 0).run();
        assertEquals(1000, items.size());
        assertSame(oldest, items.peekFirst());

        SessionEvent newest = event("newest");
        new BoundedQueueAppender(repository, newest, 1).run();
        assertEquals(1000, items.size());
        assertEquals("screen1", ((SessionEvent) items.peekFirst()).recordId);
        assertSame(newest, items.peekLast());
    }
}
