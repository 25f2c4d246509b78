package app.replay;

/**
 * Stand-in for the outside reactive library: a completable over a source whose values go through
 * a handler (as the reactive operators pick it), done when the source terminates. launch
 * subscribes and keeps no outcome; an error goes to the global error handler.
 * Handed on to RxJava 3.
 */
public final class CompletingStream {
    private final Object source;
    private final Object handler;

    public CompletingStream(Object source, Object handler) {
        this.source = source;
        this.handler = handler;
    }

    public void launch() {
        reactive.internal.Ops.apply(source, handler, 0).ignoreElements()
                .subscribe(() -> { }, io.reactivex.rxjava3.plugins.RxJavaPlugins::onError);
    }
}
