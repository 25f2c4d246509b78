package i90;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Stand-in for the shrunk reactive library (outside code): the subscription that holds nothing. */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    /** Subscribes the observer to nothing and fails it with the error at once. */
    public static void error(Throwable error, Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}
