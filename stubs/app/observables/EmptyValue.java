package app.observables;

import app.reactive.ReactiveSource;

/**
 * Stand-in for the outside reactive library's empty source: it completes at once without a value
 * (one shared instance).
 */
public final class EmptyValue extends ReactiveSource {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.empty().subscribe(observer);
    }
}
