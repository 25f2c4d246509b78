package app.sync;

import disposables.Cancellable;

/**
 * Stand-in for the outside reactive library: the observer of a single or a maybe. It gets its
 * subscription first, then one of a result, an error, or (a maybe only) completion without a
 * result. An observer of a single needs neither the subscription nor completion.
 */
public interface ResultObserver {
    default void onSubscribe(Cancellable cancellable) {
    }

    void onSuccess(Object value);

    void onError(Throwable error);

    default void onComplete() {
    }
}
