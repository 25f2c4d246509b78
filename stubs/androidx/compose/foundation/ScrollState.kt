package androidx.compose.foundation

/**
 * Stand-in for Compose foundation's scroll state (outside code): how far a container is scrolled
 * (value, from 0 to maxValue pixels) and whether a scroll is running. Compose can't lay out here,
 * so no content overflows: maxValue is 0, the container stays at the start and never scrolls.
 */
class ScrollState(initial: Int) {
    val maxValue: Int
        get() = 0

    val value: Int = initial.coerceIn(0, maxValue)

    val isScrollInProgress: Boolean
        get() = false
}
