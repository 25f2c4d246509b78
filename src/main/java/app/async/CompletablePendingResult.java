package app.async;

import app.reactive.core.PendingResult;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.AsyncSubject;

/**
 * A pending result that its owner completes by hand: complete hands the value to whoever waits
 * (and to anyone who subscribes later) and answers false when the result was already completed.
 */
public final class CompletablePendingResult extends PendingResult {
    private final AsyncSubject<Object> result = AsyncSubject.create();

    public synchronized boolean complete(Object value) {
        if (this.result.hasComplete()) {
            return false;
        }
        this.result.onNext(value);
        this.result.onComplete();
        return true;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        this.result.subscribe(observer);
    }
}
