package app.schedule;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Runs one action on a scheduler after a delay, again each time it is scheduled: the live-order
 * notification refreshes its order through it every 15 seconds. active is true while the order is
 * tracked; only an active task is rescheduled, and a task that is no longer active runs nothing.
 * Scheduling again replaces the pending run, so at most one stays scheduled; subscription is the
 * pending run (a shrunk-library subscription, as the live-order manager casts it), disposed when
 * the order stops being tracked. retryPolicy is the backoff the owner
 * keeps beside it.
 */
public final class ScheduledTask {
    public final reactive.Scheduler scheduler;
    public final Runnable action;
    public final Object retryPolicy;
    public boolean active;
    public Object subscription;

    public ScheduledTask(reactive.Scheduler scheduler, Runnable action, Object retryPolicy) {
        this.scheduler = scheduler;
        this.action = action;
        this.retryPolicy = retryPolicy;
    }

    public final void schedule(long delayMillis) {
        Disposable pending = (Disposable) this.subscription;
        if (pending != null) {
            pending.dispose();
        }
        this.subscription = f90.c_2.of(this.scheduler.scheduleDirect(() -> {
            if (this.active) {
                this.action.run();
            }
        }, delayMillis, TimeUnit.MILLISECONDS));
    }
}
