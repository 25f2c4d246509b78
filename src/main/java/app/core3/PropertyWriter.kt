/*
 * Queues a write of a key and a length-capped value on the database's I/O executor, so setProperty
 * returns before the write runs.
 */
package app.core3

import app.core2.CollectionUtils
import app.database.AppDatabase
import app.imaging.PerformanceTracer
import app.storage.StorageComponent

class PropertyWriter(val dependencies: PerformanceTracer) {

    fun setProperty(key: String, value: String?) {
        // If truncate yields null, the text "null" is written in place of a missing value.
        val safeValue = (CollectionUtils.truncate(1024, value) ?: "null")
        val manager = dependencies.lazyManager.value as StorageComponent
        val core: AppDatabase = manager.database
        core.executors.ioExecutor.execute(androidx.fragment.app.e_2(core, key, safeValue, 14))
    }
}
