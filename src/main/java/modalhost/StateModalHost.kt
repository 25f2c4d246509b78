package modalhost

/**
 * A modal screen drawn from a state: its controller pushes each new state, from any thread, and
 * the screen shows it (StateModalActivity).
 */
interface StateModalHost {
    fun updateState(state: Any)
}
