package executors;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the thread that hands it over. The number given at construction
 * picks no behaviour.
 */
public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
