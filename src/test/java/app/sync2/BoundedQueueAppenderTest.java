package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import serial.Serializer;
import java.util.ArrayDeque;
import org.junit.Test;
import storage.EventQueue;
import wallet.WalletRecord;

public class BoundedQueueAppenderTest {
    private static WalletRecord event(String screen) {
        return new WalletRecord(null, 0L, 0L, null, 0L, screen);
    }

    @Test
    public void aFullQueueDropsItsOldestRecordToTakeTheNewOne() {
        Repository repository = new Repository();
        ArrayDeque items = ((EventQueue) ((Serializer) repository.queueRef).value).items;
        WalletRecord oldest = event("oldest");
        items.add(oldest);
        for (int i = 1; i < 999; i++) {
            items.add(event("screen" + i));
        }
        new BoundedQueueAppender(repository, event("below"), 0).run();
        assertEquals(1000, items.size());
        assertSame(oldest, items.peekFirst());

        WalletRecord newest = event("newest");
        new BoundedQueueAppender(repository, newest, 1).run();
        assertEquals(1000, items.size());
        assertEquals("screen1", ((WalletRecord) items.peekFirst()).description);
        assertSame(newest, items.peekLast());
    }
}
