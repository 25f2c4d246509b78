package maybe;

/**
 * Stand-in for the outside reactive library: a source whose work is done anew for each subscriber, by a supplier. Handed on to RxJava 3.
 */
public final class MaybeDeferred extends app.sync.Maybe {
    private final Object supplier;

    /** A source that calls the supplier for each subscriber and emits what it returns (a source it returns is subscribed to). */
    public MaybeDeferred(Object supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        reactive.internal.Sources.deferred(supplier).subscribe(observer);
    }
}
