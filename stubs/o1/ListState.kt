package o1

/**
 * Stand-in for the outside list library's shrunk list state (outside code): which item is the
 * first visible one and how far it is scrolled. [saver] keeps those two numbers across a saved
 * instance state and builds the state again from them.
 */
class ListState(val firstVisibleItemIndex: Int = 0, val firstVisibleItemScrollOffset: Int = 0) {

    /** Turns a state into a saveable value and back. */
    class Saver(val save: (ListState) -> Any?, val restore: (Any) -> ListState?)

    companion object {
        @JvmField
        val saver = Saver(
            { state -> listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset) },
            { saved -> (saved as List<*>).let { ListState(it[0] as Int, it[1] as Int) } },
        )
    }
}
