package app.holder3

/**
 * Something that lists the composition stack frames below it: getChildren gives them for the
 * given index (implementations may ignore it), in order from the outermost frame.
 */
interface StackTraceSource {
    fun getChildren(index: Int?): List<Any?>
}
