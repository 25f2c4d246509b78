package app.context;

import kotlin.coroutines.CoroutineContext;

/**
 * The other kind of coroutine context element that callers look up by type: SwitchLambda kind 14
 * answers an element of this kind and null for any other.
 */
public interface ContextElementB extends CoroutineContext.Element {
}
