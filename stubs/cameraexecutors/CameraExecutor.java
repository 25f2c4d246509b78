package cameraexecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the camera library's executor (outside code): the executor the camera's work and
 * its futures' listeners run on (DispatchingCallback hands it the listeners of a surface list
 * request). Tasks run one after another on one background thread, in the order given.
 */
public final class CameraExecutor implements Executor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        this.worker.execute(command);
    }
}
