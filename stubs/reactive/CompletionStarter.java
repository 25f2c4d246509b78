package reactive;

/**
 * Stand-in for the outside reactive library: the work of a completable made by create(): it is
 * started with an emitter for each subscriber and completes or fails it (RxJava 3's
 * CompletableOnSubscribe).
 */
public interface CompletionStarter {
    /** Starts the work for one subscriber. */
    void onSubscribe(operators.CompletionEmitter emitter);
}
