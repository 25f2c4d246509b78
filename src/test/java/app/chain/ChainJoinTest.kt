package app.chain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ChainJoinTest {
    private class Element(val name: String) : ChainElement {
        override fun toString() = name
    }

    private val a = Element("a")
    private val b = Element("b")
    private val c = Element("c")

    @Test
    fun joinedChainFoldsItsElementsInOrder() {
        val chain = a.then(b).then(c)
        assertEquals(listOf(a, b, c), chain.fold(emptyList<Any?>()) { acc, e -> acc + e })
        assertEquals("[a, b, c]", chain.toString())
    }

    @Test
    fun joiningWithTheEmptyChainKeepsTheChain() {
        assertSame(a, a.then(Chain.empty))
        assertSame(a, Chain.empty.then(a))
        assertEquals("x", Chain.empty.fold("x") { _, _ -> "visited" })
    }

    @Test
    fun allStopsAtTheFirstFailingElement() {
        val tested = mutableListOf<Any?>()
        val passed = a.then(b).all { tested.add(it); it !== a }
        assertFalse(passed)
        assertEquals(listOf<Any?>(a), tested)
    }

    @Test
    fun joinedChainsAreEqualOnlyInTheSameOrder() {
        assertEquals(a.then(b), a.then(b))
        assertEquals(a.then(b).hashCode(), a.then(b).hashCode())
        assertNotEquals(a.then(b), b.then(a))
    }
}
