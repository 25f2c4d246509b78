package app.logging

import android.util.Log

/**
 * The logger used when a caller gives none: each line goes to the system log under the tag
 * "EventTracker", at debug level.
 */
object LoggerDefaults {
    @JvmField
    val defaultLogger: EventLogger = object : EventLogger {
        override fun log(message: String) {
            Log.d("EventTracker", message)
        }
    }
}
