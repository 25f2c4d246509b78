package app.stream.maybe;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The handle of a subscription to a Maybe. StartupInitializer keeps the one its user-flag chain's
 * subscribe returns and, on detach, hands it to CoroutineUtils.dispose, whose parameter is a
 * Disposable (StartupInitializer.java:144,168), so it is one; it adds nothing.
 */
public interface MaybeObserver extends Disposable {
}
