package app.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

/**
 * Stand-in for the UI toolkit's pointer event scope (outside code): the scope gesture code awaits
 * pointer events in. Gesture code awaits the next event of a pass, and reads the node's size and
 * the extra touch padding around it to tell whether a pointer has left the node. No pointer events
 * are delivered here.
 */
interface PointerScope {
    val node: Node

    fun touchPadding(): Size

    suspend fun awaitEvent(pass: PointerPass): PointerEvent

    /** The node receiving the pointer events, with the size it was laid out at. */
    interface Node {
        val size: IntSize
    }
}
