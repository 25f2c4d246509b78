/*
 * Serialized form of AppEventStore holding its event map; on deserialization readResolve rebuilds
 * a store from a copy of that map.
 */
package app.events3

import java.io.Serializable
import java.util.HashMap

class SerializationProxy(
    proxyEvents: HashMap<AccessTokenAppIdPair, MutableList<Any?>>
) : Serializable {
    @JvmField
    val proxyEvents: HashMap<AccessTokenAppIdPair, MutableList<Any?>>

    private fun readResolve(): Any {
        return AppEventStore(proxyEvents)
    }

    init {
        this.proxyEvents = proxyEvents
    }
}
