package log

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The process-wide list of log sinks that the default dispatcher writes to. The application fills
 * it at start.
 */
object LogRegistryHolder {
    @JvmField
    val logSinkRegistry = Registry()

    class Registry {
        @JvmField
        val sinks: MutableList<LogSink> = CopyOnWriteArrayList()
    }
}
