package placeholders;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The disposable a scheduler hands back when it posted nothing (app.scheduling2.HandlerWorker, once
 * it is disposed): there is nothing to cancel, so disposing does nothing and it reads as disposed.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
