/*
 * Keeps app events grouped into lists per AccessTokenAppIdPair, and serializes through
 * SerializationProxy, which writeReplace returns in place of the store. Each method first checks
 * CrashLogger.isCrashing and does nothing, or returns null, while that check reports true. Any
 * throwable is passed to CrashLogger.handleThrowable and swallowed rather than rethrown.
 */
package app.events3

import crashshield.CrashLogger
import java.io.Serializable
import java.util.HashMap

class AppEventStore : Serializable {
    @JvmField
    val events: HashMap<AccessTokenAppIdPair, MutableList<Any?>>

    constructor() {
        events = HashMap<AccessTokenAppIdPair, MutableList<Any?>>()
    }

    /**
     * The entries are copied into a new map, but the event lists themselves stay shared with the
     * caller's map.
     */
    constructor(appEventMap: HashMap<AccessTokenAppIdPair, MutableList<Any?>>) {
        events = HashMap<AccessTokenAppIdPair, MutableList<Any?>>()
        events.putAll(appEventMap)
    }

    private fun writeReplace(): Any? {
        if (CrashLogger.isCrashing(this)) {
            return null
        }
        return try {
            SerializationProxy(events)
        } catch (th: Throwable) {
            CrashLogger.handleThrowable(this, th)
            null
        }
    }

    /**
     * An unknown key stores a mutable copy of appEvents, so later appends do not touch the
     * caller's list; a known key appends to its existing list.
     */
    fun addEvents(
        accessTokenAppIdPair: AccessTokenAppIdPair,
        appEvents: List<Any?>
    ) {
        if (CrashLogger.isCrashing(this)) {
            return
        }
        try {
            if (!events.containsKey(accessTokenAppIdPair)) {
                events.put(
                    accessTokenAppIdPair,
                    appEvents.toMutableList()
                )
            } else {
                val list = events[accessTokenAppIdPair]
                list?.addAll(appEvents)
            }
        } catch (th: Throwable) {
            CrashLogger.handleThrowable(this, th)
        }
    }
}
