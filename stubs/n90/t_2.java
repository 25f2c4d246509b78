package n90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Completes or fails as the source does, after the delay in milliseconds on the scheduler
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources that complete; the work is handed on to RxJava 3).
 */
public final class t_2 extends e90.a_2 {
    public final CompletableSource a;
    public final long b;
    public final reactive.Scheduler c;

    public t_2(CompletableSource source, long delay, reactive.Scheduler scheduler) {
        this.a = source;
        this.b = delay;
        this.c = scheduler;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
        Completable.wrap(a).delay(b, java.util.concurrent.TimeUnit.MILLISECONDS, c, true).subscribe(observer);
    }
}
