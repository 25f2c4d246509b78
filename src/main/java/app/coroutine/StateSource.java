/*
 * Exposes a flow, readiness, progress and a load that takes a Kotlin continuation.
 */
package app.coroutine;

import app.flow.Flow;

public interface StateSource {
    Flow flow();

    Boolean isReady();

    Object load(kotlin.coroutines.Continuation continuation);

    Double progress();
}
