package rxinternal;

/**
 * Stand-in for the outside reactive library: ties a resource to an emitter, so that it is disposed
 * when the subscriber disposes or the emitter terminates.
 */
public final class Cancellables {
    private Cancellables() {
    }

    /** Sets the resource on the emitter (of a stream, single, maybe or completable). */
    public static void attach(Object emitter, io.reactivex.rxjava3.disposables.Disposable resource) {
        if (emitter instanceof io.reactivex.rxjava3.core.ObservableEmitter) {
            ((io.reactivex.rxjava3.core.ObservableEmitter<?>) emitter).setDisposable(resource);
        } else if (emitter instanceof io.reactivex.rxjava3.core.SingleEmitter) {
            ((io.reactivex.rxjava3.core.SingleEmitter<?>) emitter).setDisposable(resource);
        } else if (emitter instanceof io.reactivex.rxjava3.core.MaybeEmitter) {
            ((io.reactivex.rxjava3.core.MaybeEmitter<?>) emitter).setDisposable(resource);
        } else if (emitter instanceof io.reactivex.rxjava3.core.CompletableEmitter) {
            ((io.reactivex.rxjava3.core.CompletableEmitter) emitter).setDisposable(resource);
        } else {
            throw new IllegalArgumentException("Not an emitter: " + emitter);
        }
    }
}
