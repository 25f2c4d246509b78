package app.observables;

import app.reactive.ReactiveSource;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library's flat-map of a source of one value (outside code):
 * each value of the source is handed to the function, and the source it gives is followed in its
 * place. The kind is the library's own variant tag; the work is handed on to RxJava 3.
 */
public final class ChainedSource extends ReactiveSource {
    public final Object source;
    public final Object function;
    public final int kind;

    public ChainedSource(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        RxBridge.observable(source).concatMap(RxBridge.sourceFunction(function)).subscribe(observer);
    }
}
