package app.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize

/*
 * Stand-in for the UI toolkit's pointer input (outside code): the pointer events that gesture code
 * awaits, each pointer's change within one, the passes an event goes through, and the checks
 * gesture code makes on a change.
 */

/**
 * One pointer's change within an event: its id, where it is now in the node's pixels, whether it
 * is pressed now and was pressed in the event before, and whether gesture code consumed it.
 */
class PointerChange(
    val id: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousPressed: Boolean,
    private val consumed: Boolean
) {
    fun isConsumed(): Boolean = consumed
}

/** One pointer event: the change of every pointer in it, and the event's type code. */
class PointerEvent(val changes: List<PointerChange>, val type: Int)

/** The passes an event goes through: the main one, then the final one after every handler saw it. */
enum class PointerPass { Main, Final }

/** What gesture code asks of a pointer change. */
object PointerChecks {
    /** True when the pointer was pressed in the event before and is no longer pressed. */
    fun changedToUp(change: PointerChange): Boolean = change.previousPressed && !change.pressed

    /**
     * True when the pointer lies outside the node of the given size, widened on each side by the
     * touch padding.
     */
    fun isOutOfBounds(change: PointerChange, size: IntSize, padding: Size): Boolean {
        val x = change.position.x
        val y = change.position.y
        return x < -padding.width || x > size.width + padding.width ||
            y < -padding.height || y > size.height + padding.height
    }

    fun idEquals(first: Long, second: Long): Boolean = first == second
}
