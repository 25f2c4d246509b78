package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Stand-in for the concurrency library's listenable future (outside code): a future that runs
 * listeners on their executors once it is done.
 */
public interface ListenableTask extends Future {
    void addListener(Runnable listener, Executor executor);
}
