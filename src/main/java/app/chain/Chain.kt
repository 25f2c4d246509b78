package app.chain

/**
 * An ordered chain of elements, such as the modifiers of a composable: one element, the empty chain,
 * or two chains joined by then. fold visits the elements in order and all tells whether every
 * element passes the predicate.
 */
interface Chain {
    fun <T : Any> fold(init: T, action: Function2<T, Any?, T>): T

    fun all(predicate: Function1<Any?, Any?>): Boolean

    /** This chain followed by other. Joining with the empty chain leaves this chain as it is. */
    infix fun then(other: Chain): Chain = if (other === empty) this else CombinedChain(this, other)

    companion object {
        /** The chain with no elements; it joins to any chain as that chain. */
        @JvmField
        val empty: Chain = EmptyChain
    }
}

/** The chain with no elements. */
private object EmptyChain : Chain {
    override fun <T : Any> fold(init: T, action: Function2<T, Any?, T>): T = init

    override fun all(predicate: Function1<Any?, Any?>): Boolean = true

    override fun then(other: Chain): Chain = other

    override fun toString(): String = "Chain"
}
