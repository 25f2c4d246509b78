package reactive;

/**
 * Stand-in for the outside reactive library: a work that completes, seen from the side that chains
 * on it. then gives the next source's values once this work has completed (RxJava 3's
 * Completable.andThen). PhoneVerificationHandler holds either of the library's completions
 * (IndexedCompletion, CompletedTask) under this type and emits the request through then.
 */
public interface CompletionTask {
    /** Once this work completes, the values of the next source. */
    e90.l then(Object next);
}
