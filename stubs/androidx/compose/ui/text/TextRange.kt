package androidx.compose.ui.text

/**
 * Stand-in for Compose UI's text range (outside code): the characters from start up to end, a
 * caret when both are equal (collapsed).
 */
data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)

    init {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
    }

    val collapsed: Boolean
        get() = start == end

    companion object {
        val Zero = TextRange(0)
    }
}
