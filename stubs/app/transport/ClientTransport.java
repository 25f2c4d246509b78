package app.transport;

import app.grpc.PingTracker;
import app.rpc.RpcFailure;

import io.grpc.Status;

import java.util.Random;
import java.util.function.Supplier;

/**
 * Stand-in for the RPC library's HTTP/2 client transport (outside code): the state the keep-alive
 * pinger works on. Pings go out through frameWriter under lock, at most one outstanding
 * (pendingPing), timed by a stopwatch from stopwatchSupplier. A failure stops the transport: the
 * outstanding ping fails with the shutdown failure, and later pings get it at once.
 */
public class ClientTransport {
    /** Writes HTTP/2 frames; only pings are written by the app. */
    public interface FrameWriter {
        void ping(int payload1, int payload2, boolean ack);
    }

    public final Object lock = new Object();
    public final Random random = new Random();
    public final Supplier stopwatchSupplier;
    public final Object tracer;
    public FrameWriter frameWriter;
    public PingTracker pendingPing;
    public boolean stopped;
    public Status shutdownStatus;

    public ClientTransport(FrameWriter frameWriter, Supplier stopwatchSupplier, Object tracer) {
        this.frameWriter = frameWriter;
        this.stopwatchSupplier = stopwatchSupplier;
        this.tracer = tracer;
    }

    /** The failure a stopped transport gives: its shutdown status as an exception. */
    public RpcFailure shutdownFailure() {
        synchronized (lock) {
            Status status = shutdownStatus != null ? shutdownStatus : Status.UNAVAILABLE;
            return new RpcFailure(status);
        }
    }

    /** Stops the transport with the status; the outstanding ping, if any, fails. */
    public void onFailure(Status status) {
        PingTracker ping;
        synchronized (lock) {
            if (stopped) {
                return;
            }
            stopped = true;
            shutdownStatus = status;
            ping = pendingPing;
            pendingPing = null;
        }
        if (ping != null) {
            ping.failed(shutdownFailure());
        }
    }
}
