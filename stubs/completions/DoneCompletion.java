package completions;

import io.reactivex.rxjava3.core.Observer;

/**
 * Stand-in for the outside reactive library: the work that is already done; each subscriber is
 * told at once that it completed.
 */
public final class DoneCompletion extends reactive.Completion {

    public static final DoneCompletion INSTANCE = new DoneCompletion();

    private DoneCompletion() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable.empty().subscribe(observer);
    }
}
