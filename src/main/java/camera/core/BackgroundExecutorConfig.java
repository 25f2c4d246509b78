package camera.core;

import tasks.k1_2;

import java.util.concurrent.Executor;

/**
 * Configuration containing the background Executor to be used for the camera.
 */
public interface BackgroundExecutorConfig extends k1_2 {
    /**
     * Option: camerax.core.thread.backgroundExecutor
     */
    h0.c_2 BACKGROUND_EXECUTOR_KEY =
            new h0.c_2(
                    "camerax.core.thread.backgroundExecutor",
                    Executor.class,
                    null);
}
