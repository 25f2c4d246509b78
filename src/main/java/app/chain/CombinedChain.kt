/*
 * Combines two chains into one ordered sequence, first and then second. Equality depends on order,
 * so a chain of a then b differs from b then a.
 */
package app.chain

class CombinedChain(val first: Chain, val second: Chain) : Chain {
    override fun <T : Any> fold(init: T, action: Function2<T, Any?, T>): T {
        // The first chain's result becomes the seed for the second, so action sees every element
        // of first before any of second.
        val newInit = first.fold(init, action)
        return second.fold(newInit, action)
    }

    override fun all(predicate: Function1<Any?, Any?>): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    override fun equals(other: Any?): Boolean {
        if (other is CombinedChain) {
            return first == other.first && second == other.second
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return first.hashCode() + second.hashCode() * 31
    }

    override fun toString(): String {
        // For elements a and b this gives "[a, b]", and with no elements it gives "[]".
        return "[${fold("", ElementJoiner)}]"
    }
}
