package app.coroutine;

import kotlin.coroutines.Continuation;

/**
 * The code whose suspending handle ContinuationD keeps the state of: on resume ContinuationD calls
 * handle with a null first argument and itself, and handle goes on from the label saved there,
 * returning its result or the suspension marker.
 */
public interface ContinuationF {
    Object handle(Object argument, Continuation continuation);
}
