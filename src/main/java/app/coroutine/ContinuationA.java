package app.coroutine;

import kotlin.coroutines.Continuation;

/**
 * The code whose suspending load ContinuationB keeps the state of: ContinuationB's invokeSuspend
 * calls load with itself, and load goes on from the label and spilled fields saved there,
 * returning its result or the suspension marker.
 */
public interface ContinuationA {
    Object load(Continuation continuation);
}
