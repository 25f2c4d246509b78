package app.loggers

import app.version.LogLevel
import log.LogSink

/**
 * A log sink with its own threshold: the dispatcher hands it only lines at or above logLevel.
 */
abstract class AbstractLogger : LogSink {
    @Volatile
    var logLevel: LogLevel = LogLevel.VERBOSE

    fun isEnabled(level: LogLevel): Boolean = level >= logLevel
}
