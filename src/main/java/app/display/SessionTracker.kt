/*
 * Holds process-wide session state: the started flag that startSessionCheck checks so the session
 * task is launched once, a lazily created session id, and sensor-related fields.
 */
package app.display

import android.hardware.SensorManager
import tb.CrashGuard
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SessionTracker {
    @JvmField
    val sensorCache = SensorCache()

    @JvmField
    val firstLaunch = AtomicBoolean(true)

    @JvmField
    val inProgress = AtomicBoolean(false)

    @Volatile
    @JvmField
    var started: Boolean = false

    @JvmField
    var sessionId: String? = null

    @JvmField
    var sensorManager: SensorManager? = null

    @JvmField
    var sensorListener: SensorHandler? = null

    // Lazily creates a random session id and returns it
    @JvmStatic
    @Synchronized
    fun deviceSessionId(): String? {
        if (CrashGuard.isDisabled(SessionTracker::class.java)) {
            return null
        }
        try {
            // The method is synchronized, so concurrent first calls share one random id; it
            // returns null when CrashGuard has disabled this object or on any error.
            if (sessionId == null) {
                sessionId = UUID.randomUUID().toString()
            }
            return sessionId as String
        } catch (e: Throwable) {
            CrashGuard.handle(SessionTracker::class.java, e)
            return null
        }
    }
}
