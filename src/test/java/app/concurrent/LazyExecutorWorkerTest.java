package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.core7.ExecutorHost;
import app.core7.ToolbarHolder;
import app.core7.ToolbarRightButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LazyExecutorWorkerTest {
    @Test
    public void handsEachTaskToTheWorkerTheOwnerHoldsNow() {
        ToolbarHolder owner = new ToolbarHolder();
        LazyExecutor executor = new LazyExecutor(new ExecutorHost(owner));
        assertThrows(IllegalStateException.class, () -> executor.execute(() -> { }));

        List<Runnable> queued = new ArrayList<>();
        owner.worker = new ToolbarRightButton() {
            @Override
            public void enqueue(Runnable task) {
                queued.add(task);
            }
        };
        Runnable task = () -> { };
        executor.execute(task);
        assertEquals(List.of(task), queued);
    }
}
