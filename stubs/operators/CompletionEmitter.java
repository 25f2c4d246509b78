package operators;

/**
 * Stand-in for the outside reactive library: the emitter handed to a completable's work, to complete
 * or fail its subscriber (RxJava 3's CompletableEmitter).
 */
public interface CompletionEmitter extends io.reactivex.rxjava3.core.CompletableEmitter {
}
