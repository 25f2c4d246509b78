package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Camera tasks handed to a pool run one at a time, in the order given. */
public class SequentialExecutorTest {

    @Test
    public void tasksRunOneAtATimeInOrderOverAPool() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(2);
        try {
            SequentialExecutor executor = new SequentialExecutor(pool);
            List<Integer> ran = new CopyOnWriteArrayList<>();
            AtomicInteger running = new AtomicInteger();
            AtomicInteger overlaps = new AtomicInteger();
            CountDownLatch done = new CountDownLatch(20);
            for (int i = 0; i < 20; i++) {
                int n = i;
                executor.execute(() -> {
                    if (running.incrementAndGet() > 1) {
                        overlaps.incrementAndGet();
                    }
                    Thread.yield();
                    ran.add(n);
                    running.decrementAndGet();
                    done.countDown();
                });
            }
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertEquals(0, overlaps.get());
            List<Integer> expected = new ArrayList<>();
            for (int i = 0; i < 20; i++) {
                expected.add(i);
            }
            assertEquals(expected, ran);
        } finally {
            pool.shutdownNow();
        }
    }

    @Test
    public void aRejectedTaskIsReportedAndDroppedWhileLaterTasksStillRun() {
        List<Runnable> accepted = new ArrayList<>();
        boolean[] reject = {true};
        Executor delegate = command -> {
            if (reject[0]) {
                throw new RejectedExecutionException();
            }
            accepted.add(command);
        };
        SequentialExecutor executor = new SequentialExecutor(delegate);
        List<String> ran = new ArrayList<>();

        assertThrows(RejectedExecutionException.class, () -> executor.execute(() -> ran.add("rejected")));
        assertTrue(executor.queue.isEmpty());

        reject[0] = false;
        executor.execute(() -> ran.add("second"));
        assertEquals(1, accepted.size());
        accepted.get(0).run();
        assertEquals(List.of("second"), ran);

        // Once idle again, a new task submits the worker anew.
        executor.execute(() -> ran.add("third"));
        assertEquals(2, accepted.size());
        accepted.get(1).run();
        assertEquals(List.of("second", "third"), ran);
    }

    @Test
    public void aTaskGivenWhileTheWorkerWaitsIsOnlyQueuedBehindTheFirst() {
        List<Runnable> accepted = new ArrayList<>();
        SequentialExecutor executor = new SequentialExecutor(accepted::add);
        List<String> ran = new ArrayList<>();

        executor.execute(() -> ran.add("first"));
        executor.execute(() -> ran.add("second"));

        assertEquals(1, accepted.size());
        accepted.get(0).run();
        assertEquals(List.of("first", "second"), ran);
    }
}
