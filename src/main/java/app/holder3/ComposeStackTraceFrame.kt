package app.holder3

import shared.SourceInfo

/**
 * A stack frame identified by its group offset. The source information passed in is not kept,
 * so it always reads as null.
 */
class ComposeStackTraceFrame(
    sourceInfo: SourceInfo?,
    @JvmField val groupOffset: Int?
) {
    /**
     * Two frames are equal exactly when their group offsets match, both null included, because the
     * source information is never stored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStackTraceFrame) return false
        if (groupOffset != other.groupOffset) return false
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        // The source information always prints as null here.
        return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + groupOffset + ")"
    }
}
