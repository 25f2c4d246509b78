package rxsingle;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Stand-in for the outside reactive library: the emitter a created single hands to its source.
 * success delivers the one value, error the failure; either ends it, and later calls are dropped.
 * The work is handed on to RxJava 3's emitter, so a resource attached to it is disposed with it.
 */
public final class CreateEmitter implements app.sync.Emitter, SingleEmitter<Object> {
    private final SingleEmitter<Object> emitter;

    public CreateEmitter(SingleEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    public void success(Object value) {
        emitter.onSuccess(value);
    }

    public void error(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void onSuccess(Object value) {
        emitter.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        emitter.onError(error);
    }

    @Override
    public void setDisposable(Disposable disposable) {
        emitter.setDisposable(disposable);
    }

    @Override
    public void setCancellable(Cancellable cancellable) {
        emitter.setCancellable(cancellable);
    }

    @Override
    public boolean isDisposed() {
        return emitter.isDisposed();
    }

    @Override
    public boolean tryOnError(Throwable error) {
        return emitter.tryOnError(error);
    }
}
