package completions;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: the source's work, where a failure that passes the
 * test is turned into completion; other failures reach the subscriber.
 */
public final class FilteredCompletion extends reactive.Completion {

    public final int kind;
    public final Object source;
    public final Object predicate;

    public FilteredCompletion(int kind, Object source, Object predicate) {
        this.kind = kind;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        RxBridge.observable(source).ignoreElements()
                .onErrorComplete(RxBridge.predicate(predicate))
                .toObservable().subscribe(observer);
    }
}
