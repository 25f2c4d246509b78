package reactive;

/**
 * Stand-in for the outside reactive library: a work that completes or fails, its completable under
 * another name (an e90.a_2, as one class in the library). Subscribing tells a CompletableObserver of
 * completion or the error; the work is handed on to RxJava 3.
 */
public abstract class Completable extends e90.a_2 {
}
