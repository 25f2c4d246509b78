package singles;

import io.reactivex.rxjava3.core.Observer;

import reactive.internal.RxBridge;

/**
 * Stand-in for the outside reactive library: passes the single's value on; on an error it emits
 * instead what the function makes of the error, or, with no function, the fallback value. Handed on
 * to RxJava 3.
 */
public final class ErrorFallbackSingle extends streams.SingleResult {
    public final Object source;
    public final Object function;
    public final Object fallback;
    public final int kind;

    public ErrorFallbackSingle(Object source, Object function, Object fallback, int kind) {
        this.source = source;
        this.function = function;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        RxBridge.observable(source).take(1).onErrorReturn(
                error -> function != null ? RxBridge.function(function).apply(error) : fallback)
                .subscribe(observer);
    }
}
