package app.chain

/**
 * One element of a chain: folding visits just this element, and all tests just this element.
 */
interface ChainElement : Chain {
    override fun <T : Any> fold(init: T, action: Function2<T, Any?, T>): T = action.invoke(init, this)

    override fun all(predicate: Function1<Any?, Any?>): Boolean = predicate.invoke(this) == true
}
