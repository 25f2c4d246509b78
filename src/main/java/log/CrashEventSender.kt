package log

import app.version.LogLevel
import logcore.LogHolder

/**
 * Reports crashes: once started, an uncaught exception is logged at ERROR level through the
 * process logger, so the crash-reporting sink records it, before the previous handler runs.
 */
class CrashEventSender {
    @Volatile
    var initialized = false

    /** Set when a flush of the reported events is due. */
    @Volatile
    var pendingFlush = false

    fun start() {
        initialized = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                LogHolder.logger?.log(LogLevel.ERROR, TAG, "Uncaught exception in thread ${thread.name}", null, throwable)
            } finally {
                previous?.uncaughtException(thread, throwable)
            }
        }
    }

    companion object {
        const val TAG = "CrashEventSender"
    }
}
