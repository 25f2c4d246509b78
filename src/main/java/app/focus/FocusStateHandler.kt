package app.focus

import callbacks.StateCallback

/**
 * The focus properties a node's focus modifier fills in: whether the node can take focus
 * (enabled) and the two callbacks run when focus moves into (first) and out of (second) it.
 */
interface FocusStateHandler {
    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun setFirstCallback(callback: StateCallback)

    fun setSecondCallback(callback: StateCallback)
}
