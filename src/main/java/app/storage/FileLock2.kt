/*
 * Gives each file name one shared ReentrantLock, held in a process-wide map that is guarded by
 * GLOBAL_LOCK. When checkJournal is true, it also builds a TaggedHolder for that name.
 */
package app.storage

import app.dispatch7.TaggedHolder
import parsing.ResponseParser
import java.util.concurrent.locks.ReentrantLock

class FileLock2(filename: String, checkJournal: Boolean) {
    /**
     * Two instances for the same filename receive the same lock object.
     */
    val lock: ReentrantLock = synchronized(GLOBAL_LOCK) {
        LOCKS_BY_NAME.getOrPut(filename) {
            ReentrantLock()
        }
    }

    val journal: TaggedHolder? = if (checkJournal) {
        TaggedHolder(filename, 15)
    } else {
        null
    }

    public companion object {
        val GLOBAL_LOCK = ResponseParser(7)
        val LOCKS_BY_NAME = mutableMapOf<String, ReentrantLock>()
    }
}
