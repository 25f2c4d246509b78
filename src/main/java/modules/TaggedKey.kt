package modules

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context key told apart by its kind: elements that share one key (the composition's
 * diagnostic context uses kind 14) replace each other in a context.
 */
class TaggedKey(@JvmField val kind: Int) : CoroutineContext.Key<CoroutineContext.Element>
