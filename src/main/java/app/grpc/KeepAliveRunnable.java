/*
 * Runs one of two keepalive steps on a shared KeepAliveManager, chosen by mode. Mode 0 moves the
 * manager to state 6 and reports the connection as unavailable to the transport. Any other mode
 * works under the manager's lock and either arms the shutdown task and then sends a ping, or
 * reschedules the next ping. Manager state changes under the manager's monitor, the ping is
 * written under the transport's lock, and the result is read under the ping tracker's lock, and
 * none of these three locks is held while another is taken.
 */
package app.grpc;

import app.concurrent.DirectExecutor;
import app.rpc.RpcFailure;
import io.grpc.Status;
import app.timing.ElapsedTimer;
import app.transport.ClientTransport;
import wc.MultiTaskHolder;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class KeepAliveRunnable implements Runnable {
    public final int mode;
    public final KeepAliveManager manager;

    public KeepAliveRunnable(KeepAliveManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int proceed = 1;
        switch (mode) {
            case 0:
                KeepAliveManager keepAlive;
                synchronized (this.manager) {
                    keepAlive = this.manager;
                    // Only the run that changes the state to 6 goes on to report the failure, and
                    // a run that finds 6 already set does nothing, so the failure is reported once
                    // each time the state becomes 6.
                    if (keepAlive.state != 6) {
                        keepAlive.state = 6;
                    } else {
                        proceed = 0;
                    }
                }
                // The transport is told after the manager's monitor has been released.
                if (proceed != 0) {
                    ((ClientTransport) keepAlive.pinger.transport).onFailure(Status.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
                    return;
                }
                return;
            default:
                int scheduled;
                synchronized (this.manager) {
                    KeepAliveManager target = this.manager;
                    // pingFuture is cleared whatever the state is, and only the state 3 branch
                    // sets a new one below.
                    target.pingFuture = null;
                    int state = target.state;
                    // In state 2 the manager moves to state 4, the shutdown task is armed to fire
                    // keepAliveTimeout nanoseconds from now, and a ping is sent once the lock is
                    // released.
                    if (state == 2) {
                        target.state = 4;
                        target.shutdownFuture = target.scheduler.schedule(target.shutdownTask, target.keepAliveTimeout, TimeUnit.NANOSECONDS);
                        scheduled = 1;
                    } else {
                        // In state 3 no ping is sent; sendPingTask is scheduled for the time left
                        // until nextKeepaliveTime on the manager's stopwatch, and the state goes
                        // back to 2. For example, a nextKeepaliveTime of 5,000,000,000 ns with
                        // 3,000,000,000 ns elapsed schedules it 2,000,000,000 ns out, and a
                        // negative result runs it immediately. Any other state leaves everything
                        // as it is.
                        if (state == 3) {
                            ScheduledExecutorService executor = target.scheduler;
                            SendPingTask task = target.sendPingTask;
                            long deadline = target.nextKeepaliveTime;
                            ElapsedTimer ticker = target.stopwatch;
                            TimeUnit unit = TimeUnit.NANOSECONDS;
                            target.pingFuture = executor.schedule(task, deadline - ticker.elapsedNanos(), unit);
                            this.manager.state = 2;
                        }
                        scheduled = 0;
                    }
                }
                if (scheduled != 0) {
                    MultiTaskHolder holder = this.manager.pinger;
                    ClientTransport transportImpl = (ClientTransport) holder.transport;
                    PingResultCallback callback = new PingResultCallback(holder);
                    DirectExecutor executor = DirectExecutor.INSTANCE;
                    PingNotifier pingCallback;
                    PingTracker pending;
                    PingTracker alias;
                    Object lock;
                    lock = transportImpl.lock;
                    synchronized (lock) {
                        // A null frameWriter throws IllegalStateException out of run before
                        // anything is sent.
                        if (transportImpl.frameWriter == null) {
                            throw new IllegalStateException();
                        }
                        // A stopped transport sends nothing: the callback gets the transport's
                        // shutdown failure at once, still inside the transport lock, and any
                        // exception from the executor is logged instead of thrown.
                        if (transportImpl.stopped) {
                            RpcFailure failure = transportImpl.shutdownFailure();
                            Logger logger = PingTracker.logger;
                            pingCallback = new PingNotifier(callback, failure);
                            try {
                                executor.execute(pingCallback);
                                return;
                            } catch (Throwable th) {
                                PingTracker.logger.log(Level.SEVERE, "Failed to execute PingCallback", th);
                                return;
                            }
                        }
                        pending = transportImpl.pendingPing;
                        long pingId;
                        // An outstanding ping is shared, so the callback joins it and no new frame
                        // is written. Otherwise a new tracker with a random id and a freshly
                        // started stopwatch becomes the pending ping.
                        if (pending != null) {
                            pingId = 0;
                            proceed = 0;
                        } else {
                            pingId = transportImpl.random.nextLong();
                            ElapsedTimer clock = (ElapsedTimer) transportImpl.stopwatchSupplier.get();
                            clock.start();
                            pending = transportImpl.pendingPing = new PingTracker(pingId, clock);
                            transportImpl.tracer.getClass();
                        }
                        if (proceed != 0) {
                            // The 64-bit id is split into two ints, high half first; an id of
                            // 0x0000000500000007 is written as 5 and 7.
                            transportImpl.frameWriter.ping((int) (pingId >>> 32), (int) pingId, false);
                        }
                    }
                    // The completed test and the callback registration share the tracker's lock,
                    // so the callback is either stored in callbacks for later or handed the
                    // finished result here.
                    synchronized (pending) {
                        if (!pending.completed) {
                            pending.callbacks.put(callback, executor);
                            alias = pending;
                            return;
                        }
                        // For a completed ping a recorded failure takes precedence; otherwise the
                        // callback gets the measured round-trip time in nanoseconds.
                        RpcFailure error = pending.failure;
                        if (error != null) {
                            pingCallback = new PingNotifier(callback, error);
                        } else {
                            long roundTrip = pending.roundTripNanos;
                            pingCallback = new PingNotifier(callback, roundTrip);
                        }
                        alias = pending;
                    }
                    // The notifier runs after the tracker's lock is released, and an exception
                    // from the executor is logged at SEVERE and not rethrown.
                    try {
                        executor.execute(pingCallback);
                    } catch (Throwable th) {
                        PingTracker.logger.log(Level.SEVERE, "Failed to execute PingCallback", th);
                    }
                }
        }
    }
}
