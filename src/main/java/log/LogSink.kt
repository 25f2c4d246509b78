package log

import app.version.LogLevel
import text.Loggable

/**
 * Where a log line goes: logcat, the crash reporter or standard output. A line carries either a
 * ready message or a generator that writes it, and may carry a throwable.
 */
interface LogSink {
    fun log(level: LogLevel, tag: String, message: String?, messageGenerator: Loggable?, throwable: Throwable?)
}
