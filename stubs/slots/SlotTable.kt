package slots

/**
 * Stand-in for the Compose runtime's slot table (outside code). Compose can't compose here, so the
 * table keeps no groups; it holds the stack frames of the composition it was handed (frames), and
 * collectFrames gives a copy of them in order, as the composition's coroutine context lists them
 * as its children.
 */
class SlotTable {
    @JvmField
    val frames: MutableList<Any?> = ArrayList()

    fun collectFrames(): List<Any?> = ArrayList(frames)
}
