package dh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the crash reporter's core (outside code): its start time (d), its worker (p), and
 * what the worker's tasks record: the last MAX_LINES log lines with their time since start, and
 * the non-fatal exceptions.
 */
public final class CrashCore {
    public static final int MAX_LINES = 64;

    public final long d = System.currentTimeMillis();
    public final Workers p = new Workers();
    public final List<String> logLines = Collections.synchronizedList(new ArrayList<>());
    public final List<Throwable> nonFatals = Collections.synchronizedList(new ArrayList<>());

    public void writeLog(long sinceStart, String line) {
        synchronized (logLines) {
            if (logLines.size() == MAX_LINES) {
                logLines.remove(0);
            }
            logLines.add(sinceStart + " " + line);
        }
    }

    public void recordNonFatal(Throwable exception) {
        nonFatals.add(exception);
    }

    /** The reporter's workers; a is the common one, running tasks in order on one thread. */
    public static final class Workers {
        public final Worker a = new Worker();
    }

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "crash-reporter-worker");
            thread.setDaemon(true);
            return thread;
        });

        public void a(Runnable task) {
            executor.execute(task);
        }
    }
}
