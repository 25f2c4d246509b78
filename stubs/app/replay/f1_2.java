package app.replay;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import xa.Handlers;

/**
 * Stand-in for the shrunk reactive library (outside code): shares one subscription to the source
 * among its subscribers once connected (the source published); the work is handed on to RxJava 3.
 */
public final class f1_2 extends y90.a_2<Object> {
    private final ConnectableObservable<Object> published;

    public f1_2(Object source) {
        this.published = Handlers.toObservable(source).publish();
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        published.subscribe(observer);
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        published.connect(connection);
    }

    @Override
    public void reset() {
        published.reset();
    }
}
