package app.grpc;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the RPC library's logging runnable (outside code): runs the keep-alive ping task on
 * the scheduler and logs, rather than loses, what it throws; the error is thrown on so the
 * scheduler sees the task fail.
 */
public final class SendPingTask implements Runnable {
    public static final Logger logger = Logger.getLogger(SendPingTask.class.getName());

    public final Runnable task;

    public SendPingTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } catch (Throwable t) {
            logger.log(Level.SEVERE, "Exception while executing runnable " + this.task, t);
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
    }
}
