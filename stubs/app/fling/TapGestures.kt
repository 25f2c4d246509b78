package app.fling

import app.pointer.PointerEvent

/**
 * Stand-in for the UI toolkit's tap gesture helpers (outside code): whether a pointer of an event
 * is up.
 */
object TapGestures {
    /** True when the pointer with this id is not pressed in the event, or is not in it at all. */
    fun isPointerUp(event: PointerEvent, id: Long): Boolean =
        event.changes.firstOrNull { it.id == id }?.pressed != true
}
