package app.core7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background worker a ToolbarHolder owns: tasks enqueued on it run one after another, in the
 * order they came, on its own thread.
 */
public class ToolbarRightButton {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable task) {
        thread.execute(task);
    }
}
