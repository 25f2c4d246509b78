package crashtrim

/**
 * Stand-in for the crash reporting library's stack trace trimming (outside code): gives the frames
 * a report keeps, in their order, from the frames of a throwable.
 */
interface TrimmingStrategy {
    fun removeRepeatedFrames(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
