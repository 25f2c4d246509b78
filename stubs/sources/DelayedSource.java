package sources;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: subscribes to the source only after delay
 * milliseconds have passed on the scheduler, then passes its values on. Handed on to RxJava 3.
 */
public final class DelayedSource extends reactive.ReactiveStream {
    public final Object source;
    public final long delay;
    public final io.reactivex.rxjava3.core.Scheduler scheduler;

    public DelayedSource(Object source, long delay, io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.source = source;
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        RxBridge.observable(source).delaySubscription(delay, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
