package app.logging

import app.version.LogLevel
import text.TextBuilder
import text.TextFormattable

/**
 * Writes one log entry as text: the level, the tag, the message (the generator writes itself when
 * given, else the plain message) and the throwable's stack trace on the lines below.
 */
object Logger {
    @JvmStatic
    fun appendLog(
        logger: TextBuilder,
        level: LogLevel,
        tag: String,
        message: String?,
        messageGenerator: TextFormattable?,
        throwable: Throwable?,
    ) {
        logger.appendString("${level.name} $tag: ")
        if (messageGenerator != null) messageGenerator.accept(logger) else logger.appendString(message ?: "")
        if (throwable != null) {
            logger.appendString("\n" + throwable.stackTraceToString())
        }
    }
}
