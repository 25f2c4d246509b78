package app.rx.operators;

/**
 * Stand-in for the outside reactive library: the work shared by this package's DeferredSource and
 * Mapper, an operator on a source picked by tag and handler (reactive.internal.Ops decides what the
 * handler does), applied when a subscriber comes and handed on to RxJava 3.
 */
abstract class TagOperator extends app.rx.MaybeSource {
    private final Object source;
    private final Object handler;
    private final int tag;

    TagOperator(Object source, Object handler, int tag) {
        this.source = source;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    protected final void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        reactive.internal.Ops.apply(source, handler, tag, false).subscribe(observer);
    }
}
