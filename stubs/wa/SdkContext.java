package wa;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the social SDK's shared context (outside code): getExecutor gives the executor the
 * SDK runs its background work on, one thread made on first use and kept.
 */
public final class SdkContext {
    private static ExecutorService executor;

    private SdkContext() {
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }
}
