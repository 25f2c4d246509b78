package app.signin;

/**
 * Stand-in for the outside reactive library: the emitter of a pending task, which its producer
 * completes once the work is done (hands on to RxJava 3's CompletableEmitter).
 */
public interface PendingTask extends io.reactivex.rxjava3.core.CompletableEmitter {
    /** Completes the task. */
    void complete();
}
