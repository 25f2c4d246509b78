package loader;

import kotlin.coroutines.Continuation;

/**
 * The code whose suspending process a ProcessContinuation keeps the state of (the source
 * collection, its iterator and the collector across a suspension): on resume the continuation
 * calls process with null, 0 and itself, and process goes on from the state saved there,
 * returning its result or the suspension marker.
 */
public interface BatchProcessor {
    Object process(Object argument, int value, Continuation continuation);
}
