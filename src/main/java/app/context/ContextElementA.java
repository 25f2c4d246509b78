package app.context;

import kotlin.coroutines.CoroutineContext;

/**
 * One of the two kinds of coroutine context element that callers look up by type: SwitchLambda
 * kind 13 answers an element of this kind and null for any other.
 */
public interface ContextElementA extends CoroutineContext.Element {
}
