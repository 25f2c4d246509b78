/*
 * Forwards a connection trace to a consumer, but only while the dispatcher is both started and
 * ready. dispatchIfDue adds a time gate: it forwards only if the clock lies strictly between zero
 * and maxDelayMillis past lastEventTime. The window is fixed at construction as twice the debounce
 * interval. Anything the consumer throws is logged and swallowed, so a failing consumer never
 * reaches the caller.
 */
package app.connection.trace;

import app.core.EventLoggerFactory;

import logging.Logger2;

import reactive.Scheduler;

import app.rx.disposables.CancelHandle;

import app.rx.schedulers.ClockScheduler;

import java.util.concurrent.TimeUnit;

public final class DebouncedDispatcher {

    public final Logger2 log = Logger2.forClass(DebouncedDispatcher.class);
    public final EventLoggerFactory sink;
    public final Scheduler clock;

    public final boolean repeating;
    public final CachedSupplier policy;

    public final long intervalMillis;
    public final long maxDelayMillis;
    public boolean ready;
    public CancelHandle subscription;

    public long lastEventTime;
    public ConnectionTrace pendingResult;

    public boolean started;
    public ConnectionTrace lastResult;
    public boolean enabled = true;

    public DebouncedDispatcher(EventLoggerFactory sink, ClockScheduler clock, boolean processQueue, CachedSupplier policyGate, long debounceInterval) {
        this.sink = sink;
        this.clock = clock;
        this.repeating = processQueue;
        this.policy = policyGate;
        this.intervalMillis = debounceInterval;
        // Example: a 500 ms debounce interval gives a 1000 ms window for dispatchIfDue.
        this.maxDelayMillis = debounceInterval * 2L;
    }

    public final void dispatchIfDue(ConnectionTrace pending) {
        long delta = this.clock.now(TimeUnit.MILLISECONDS) - this.lastEventTime;
        // With lastEventTime 1000 and now 1600 under a 1000 ms window, delta 600 dispatches. A
        // delta of 0, a negative delta after the clock moves back, or a delta of 1000 or more does
        // nothing.
        if (delta < this.maxDelayMillis && delta > 0L) {
            dispatch(pending);
        }
    }

    public final void dispatch(ConnectionTrace result) {
        if (this.started && this.ready) {
            ConnectionTraceConsumer raw = new ConnectionTraceConsumer(this, 6);
            // A null result returns after the consumer is built but before it is called.
            if (result == null) return;
            try {
                raw.accept(result);
            } catch (Throwable e) {
                this.log.log(e);
            }
        }
    }

}
