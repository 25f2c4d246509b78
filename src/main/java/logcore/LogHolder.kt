package logcore

import log.LogSink

/**
 * The logger that class loggers hand their lines to; the application sets it before anything in
 * start logs, and until then lines go to logcat alone.
 */
object LogHolder {
    @JvmField
    @Volatile
    var logger: LogSink? = null
}
