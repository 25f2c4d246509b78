package locks

import kotlinx.coroutines.sync.Mutex

/**
 * Stand-in for the coroutine library's mutex (outside code) under the names the app calls:
 * acquire suspends until the lock is free and takes it; release frees it for the next waiter.
 */
class SuspendLock {
    private val mutex = Mutex()

    suspend fun acquire() {
        mutex.lock(null)
    }

    fun release(owner: Any?) {
        mutex.unlock(owner)
    }
}
