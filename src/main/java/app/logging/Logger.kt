package app.logging

import app.version.LogLevel
import logging.Logger2
import text.TextBuilder
import text.Loggable

/**
 * Writes one log entry as text: the level, the tag, the message (the generator's text through
 * Logger2.formatMessage when given, else the plain message) and the throwable's stack trace on
 * the lines below.
 */
object Logger {
    @JvmStatic
    fun appendLog(
        logger: TextBuilder,
        level: LogLevel,
        tag: String,
        message: String?,
        messageGenerator: Loggable?,
        throwable: Throwable?,
    ) {
        logger.appendString("${level.name} $tag: ")
        if (messageGenerator != null) logger.appendString(Logger2.formatMessage(messageGenerator)) else logger.appendString(message ?: "")
        if (throwable != null) {
            logger.appendString("\n" + throwable.stackTraceToString())
        }
    }
}
