package app.chain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** Two joined chains act as one: first's elements, then second's. */
class CombinedChainTest {
    private class Element(val name: String) : ChainElement {
        override fun toString() = name
    }

    private val a = Element("a")
    private val b = Element("b")
    private val c = Element("c")

    @Test
    fun joinedChainFoldsAndPrintsItsElementsInOrder() {
        val chain = CombinedChain(CombinedChain(a, b), c)
        assertEquals(listOf(a, b, c), chain.fold(emptyList<Any?>()) { acc, e -> acc + e })
        assertEquals("[a, b, c]", chain.toString())
    }

    @Test
    fun allStopsAtTheFirstFailingElement() {
        val tested = mutableListOf<Any?>()
        assertFalse(CombinedChain(a, b).all { tested.add(it); it !== a })
        assertEquals(listOf<Any?>(a), tested)
    }

    @Test
    fun joinedChainsAreEqualOnlyInTheSameOrder() {
        assertEquals(CombinedChain(a, b), CombinedChain(a, b))
        assertEquals(CombinedChain(a, b).hashCode(), CombinedChain(a, b).hashCode())
        assertNotEquals(CombinedChain(a, b), CombinedChain(b, a))
    }
}
