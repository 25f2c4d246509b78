package pointer

/**
 * Stand-in for the UI toolkit's pointer input scope (outside code): the scope a pointer input
 * handler runs in, which the node receiving the pointer events hands in as itself. No pointer
 * events are delivered here.
 */
interface PointerScope
