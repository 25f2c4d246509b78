package app.focus

import node.CustomerScreenState
import org.junit.Assert.assertEquals
import org.junit.Test

class FocusOrderComparatorTest {

    private fun node(focusable: Boolean, screen: CustomerScreenState) =
        FocusNode().also {
            it.focusable = focusable
            it.screen = screen
        }

    @Test
    fun focusableNodesComeFirstOrderedByTheZOrderOfTheirFirstDifferingScreens() {
        val root = CustomerScreenState(null, 0)
        val back = CustomerScreenState(root, 5)
        val inner = CustomerScreenState(back, 0)
        val front = CustomerScreenState(root, 3)
        val hidden = node(false, front)
        val deep = node(true, inner)
        val top = node(true, front)
        assertEquals(listOf(top, deep, hidden), listOf(hidden, deep, top).sortedWith(FocusOrderComparator))
    }
}
