package app.database;

import kotlin.coroutines.Continuation;

/**
 * The code whose suspending collect FlowCollectContinuation keeps the state of (its owner, and
 * currentFlow across a suspension): on resume the continuation calls collect with itself, and
 * collect goes on from the label saved there, returning its result or the suspension marker.
 */
public interface EmptyItem {
    Object collect(Continuation continuation);
}
