package app.grpc;

import app.timing.ElapsedTimer;

import wc.MultiTaskHolder;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Stand-in for the RPC library's keep-alive manager (outside code): the state its ping and
 * shutdown tasks ({@link KeepAliveRunnable}) read and change under its lock. state 2 means a ping
 * is due, 3 that data came and the ping moves to nextKeepaliveTime, 4 that a ping is out and the
 * shutdown task is armed, 6 that the transport was failed. Times are in nanoseconds of the
 * stopwatch.
 */
public final class KeepAliveManager {
    public final MultiTaskHolder pinger;
    public final ScheduledExecutorService scheduler;
    public final ElapsedTimer stopwatch;
    public final long keepAliveTime;
    public final long keepAliveTimeout;
    public final Runnable shutdownTask = new KeepAliveRunnable(this, 0);
    public final SendPingTask sendPingTask = new SendPingTask(new KeepAliveRunnable(this, 1));

    public int state;
    public long nextKeepaliveTime;
    public ScheduledFuture<?> pingFuture;
    public ScheduledFuture<?> shutdownFuture;

    public KeepAliveManager(MultiTaskHolder pinger, ScheduledExecutorService scheduler, ElapsedTimer stopwatch,
            long keepAliveTime, long keepAliveTimeout) {
        this.pinger = pinger;
        this.scheduler = scheduler;
        this.stopwatch = stopwatch;
        this.keepAliveTime = keepAliveTime;
        this.keepAliveTimeout = keepAliveTimeout;
        this.nextKeepaliveTime = stopwatch.elapsedNanos() + keepAliveTime;
    }
}
