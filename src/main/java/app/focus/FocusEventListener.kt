package app.focus

/**
 * A modifier node that is told its focus state: the focus dispatcher calls setFocusState on every
 * pending listener after focus moves, with the state of its place on the focused path.
 */
interface FocusEventListener {
    fun setFocusState(focusState: FocusState)
}
