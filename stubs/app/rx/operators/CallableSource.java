package app.rx.operators;

/**
 * Stand-in for the outside reactive library: a source whose work is done anew for each subscriber, by a supplier. Handed on to RxJava 3.
 */
public final class CallableSource extends app.rx.core.RxSource {
    private final Object supplier;

    /** A source that calls the supplier for each subscriber and emits what it returns (a source it returns is subscribed to). */
    public CallableSource(Object supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        reactive.internal.Sources.deferred(supplier).subscribe(observer);
    }
}
