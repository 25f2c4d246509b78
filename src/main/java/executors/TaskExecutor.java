package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Where task continuations run: DEFAULT posts them to the main thread. An instance keeps the
 * service its tasks run on and the kind its caller picks (ReviewRequestHelper stores it and derives
 * its dispatcher from it).
 */
public final class TaskExecutor {

    public static final Executor DEFAULT = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable task) {
            handler.post(task);
        }
    };

    private final ExecutorService executorService;
    private final int kind;

    public TaskExecutor(ExecutorService executorService, int kind) {
        this.executorService = executorService;
        this.kind = kind;
    }
}
