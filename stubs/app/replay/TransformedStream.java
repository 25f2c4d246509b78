package app.replay;

/**
 * Stand-in for the outside reactive library: an operator on a source, picked by tag (tag 5 keeps the
 * values that pass a test), as ReferralPresenter builds it over the raw referral info and holds it as
 * a reactive.EventStream. It does its work through its twin MappedStream, which takes the same
 * source, handler and tag. Handed on to RxJava 3.
 */
public final class TransformedStream extends reactive.EventStream {
    private final MappedStream twin;

    public TransformedStream(Object source, Object handler, int tag) {
        this.twin = new MappedStream(source, handler, tag);
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        twin.subscribe(observer);
    }
}
