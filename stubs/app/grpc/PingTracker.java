package app.grpc;

import app.rpc.RpcFailure;
import app.timing.ElapsedTimer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the RPC library's outstanding HTTP/2 ping (outside code): one ping by its id (the
 * stopwatch it is given is started by the caller). The callbacks that join it while it is unanswered are kept with the
 * executor each runs on; failing it runs them all once.
 */
public final class PingTracker {
    public static final Logger logger = Logger.getLogger(PingTracker.class.getName());

    public final long id;
    /** Callbacks waiting for the answer, each with its executor, in the order they joined. */
    public final Map<PingResultCallback, Executor> callbacks = new LinkedHashMap<>();
    public boolean completed;
    public RpcFailure failure;
    public long roundTripNanos;

    public PingTracker(long id, ElapsedTimer stopwatch) {
        this.id = id;
    }

    /** The ping will not be answered; every waiting callback gets the failure. */
    public void failed(RpcFailure failure) {
        Map<PingResultCallback, Executor> waiting;
        synchronized (this) {
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.failure = failure;
            waiting = new LinkedHashMap<>(this.callbacks);
            this.callbacks.clear();
        }
        for (Map.Entry<PingResultCallback, Executor> e : waiting.entrySet()) {
            notify(e.getValue(), new PingNotifier(e.getKey(), failure));
        }
    }

    private static void notify(Executor executor, Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Throwable th) {
            logger.log(Level.SEVERE, "Failed to execute PingCallback", th);
        }
    }
}
