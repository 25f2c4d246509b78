package timers;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observer;

/**
 * Stand-in for the outside reactive library: a timer that emits 0 once, delay milliseconds after
 * it is subscribed to, on the scheduler; used to hold back the subscription of another source.
 * Handed on to RxJava 3.
 */
public final class Subscribable extends reactive.Observable {
    public final long delay;
    public final io.reactivex.rxjava3.core.Scheduler scheduler;

    public Subscribable(long delay, io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.<Object>timer(delay, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
