package completion;

import io.reactivex.rxjava3.core.Observer;

/**
 * Stand-in for the outside reactive library: a source's values handed to a function whose works
 * run in turn; it completes when the source and all those works have, and passes on no values.
 */
public final class SourceCompletion extends reactive.Completion {

    public final int kind;
    public final Object source;
    public final Object function;

    public SourceCompletion(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        reactive.internal.Ops.applyLeading(kind, source, function).ignoreElements()
                .toObservable().subscribe(observer);
    }
}
