package locks

/** Stand-in for the coroutine library's mutex factory (outside code): a new lock, free. */
object Locks {
    @JvmStatic
    fun create(): SuspendLock = SuspendLock()
}
