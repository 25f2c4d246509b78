package singles;

import io.reactivex.rxjava3.core.Observer;

/**
 * Stand-in for the outside reactive library: a single that never emits nor ends; INSTANCE is the
 * one shared copy. Handed on to RxJava 3.
 */
public final class SingleNever extends reactive.Single {
    public static final SingleNever INSTANCE = new SingleNever();

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.never().subscribe(observer);
    }
}
