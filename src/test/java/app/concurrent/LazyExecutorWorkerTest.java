package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.core7.ExecutorHost;
import app.core7.ToolbarHolder;
import app.core7.ToolbarRightButton;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class LazyExecutorWorkerTest {
    @Test
    public void runsTasksInOrderOnTheWorkerTheOwnerHoldsNow() throws Exception {
        ToolbarHolder owner = new ToolbarHolder();
        LazyExecutor executor = new LazyExecutor(new ExecutorHost(owner));
        assertThrows(IllegalStateException.class, () -> executor.execute(() -> { }));

        owner.worker = new ToolbarRightButton();
        List<Integer> ran = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 0; i < 3; i++) {
            int n = i;
            executor.execute(() -> {
                ran.add(n);
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(0, 1, 2), ran);
    }
}
