package continuations

/**
 * A suspend block with no argument and no result, as a launched task takes it. At run time it is a
 * function of one argument, its continuation, which is how launch helpers hand it on.
 */
typealias SuspendBlock = suspend () -> Unit
