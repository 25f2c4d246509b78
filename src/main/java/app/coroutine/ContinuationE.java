package app.coroutine;

import kotlin.coroutines.Continuation;

/**
 * The code whose suspending load ContinuationC keeps the state of: ContinuationC's invokeSuspend
 * calls load with itself, and load goes on from the label saved there, returning its result or
 * the suspension marker.
 */
public interface ContinuationE {
    Object load(Continuation continuation);
}
