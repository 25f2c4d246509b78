/*
 * Routes one log call to a sink picked by kind. Kind 0 writes to android.util.Log at the matching
 * priority. Kind 1 hands the text to the objects reached through c_2.a(). Any other value formats
 * the call with Logger.appendLog and prints it to standard output. kind is fixed at construction,
 * so one instance always uses the same sink.
 */
package app.logging2

import android.util.Log
import app.logging.Logger
import logging.Logger2
import app.loggers.AbstractLogger
import app.version.LogLevel
import dh.c_2
import installation.o_2
import text.Loggable
import text.TextBuilder

class LogAdapter(
    val kind: Int
) : AbstractLogger() {

    override fun log(
        level: LogLevel,
        tag: String,
        message: String?,
        messageGenerator: Loggable?,
        throwable: Throwable?
    ) {
        when(kind) {
            0 -> {
                // Text comes from the generator first, then from the throwable's message. The
                // fixed text is used only when there is no throwable, and the message argument is
                // not read here.
                val logMessage = messageGenerator?.let(Logger2::formatMessage)
                    ?: if (throwable != null) throwable.message else "Empty exception message."
                when(level) {
                    LogLevel.ERROR -> Log.e(tag, logMessage, throwable)
                    LogLevel.WARN -> Log.w(tag, logMessage, throwable)
                    LogLevel.INFO -> Log.i(tag, logMessage, throwable)
                    LogLevel.DEBUG -> Log.d(tag, logMessage, throwable)
                    LogLevel.VERBOSE -> Log.v(tag, logMessage, throwable)
                }
            }
            1 -> {
                // Unlike kind 0, a throwable whose message is null also falls back to the fixed
                // text, so logMessage is never null in this branch.
                val logMessage = messageGenerator?.let(Logger2::formatMessage)
                    ?: throwable?.message
                    ?: "Empty exception message."
                val crashlytics = c_2.a()
                val core = crashlytics.a
                val workers = core.p
                // Errors are also reported as exceptions; afterwards the logger drops to debug level
                if (level == LogLevel.ERROR) {
                    val exception = Exception(logMessage, throwable)
                    workers.a.a(ab.a_2(core, exception))
                    logLevel = LogLevel.DEBUG
                }
                val levelLetter = when(level) {
                    LogLevel.ERROR -> "E"
                    LogLevel.WARN -> "W"
                    LogLevel.INFO -> "I"
                    LogLevel.DEBUG -> "D"
                    LogLevel.VERBOSE -> "V"
                }
                // For WARN, tag Net and text timeout, this gives W/Net: timeout. The throwable's
                // string form, if there is one, follows on a second line.
                val line = "$levelLetter/$tag: $logMessage"
                val text = if (throwable != null) "$line\n$throwable" else line
                val elapsed = System.currentTimeMillis() - core.d
                workers.a.a(o_2(core, elapsed, text, 0))
            }
            else -> {
                val builder = TextBuilder()
                Logger.appendLog(
                    logger = builder,
                    level = level,
                    tag = tag,
                    message = message,
                    messageGenerator = messageGenerator,
                    throwable = throwable
                )
                builder.toString().let(System.out::println)
            }
        }
    }
}
