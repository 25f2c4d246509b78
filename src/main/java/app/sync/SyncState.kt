package app.sync

import java.util.concurrent.ExecutorService

/**
 * The lock of a processor's sync engine. While the processor stops, its schedulers are read under
 * this lock and the connect scheduler is shut down.
 */
interface SyncState {
    val schedulers: Schedulers

    interface Schedulers {
        val coreSyncScheduler: Any?
        val connectScheduler: ExecutorService
    }
}
