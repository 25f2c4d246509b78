package log

import app.loggers.AbstractLogger
import app.version.LogLevel
import text.Loggable

/**
 * The process logger: hands each line to every registered sink whose threshold lets it through.
 */
class DefaultLogDispatcher : LogSink {
    override fun log(level: LogLevel, tag: String, message: String?, messageGenerator: Loggable?, throwable: Throwable?) {
        for (sink in LogRegistryHolder.logSinkRegistry.sinks) {
            if (sink is AbstractLogger && !sink.isEnabled(level)) {
                continue
            }
            sink.log(level, tag, message, messageGenerator, throwable)
        }
    }
}
