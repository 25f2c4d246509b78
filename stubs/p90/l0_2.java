package p90;

import io.reactivex.rxjava3.core.*;
import xa.Handlers;

/**
 * Emits 0 after the delay in milliseconds on the scheduler
 * (a stand-in for the shrunk reactive library (outside code): an operator of the sources of at most one value; the work is handed on to RxJava 3).
 */
public final class l0_2 extends e90.g_2<Object> {
    public final long a;
    public final reactive.Scheduler b;

    public l0_2(long delay, reactive.Scheduler scheduler) {
        this.a = delay;
        this.b = scheduler;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
        Maybe.timer(a, java.util.concurrent.TimeUnit.MILLISECONDS, b).map(v -> (Object) v).subscribe(observer);
    }
}
