package app.features

import java.util.function.Function

/**
 * One mapping step of the pickup and destination streams: map turns each value of the stream into
 * the next (an edit event into its route point entry, for example). The streams take it as a
 * plain function, so apply hands each value to map.
 */
interface RoutePointMapper : Function<Any?, Any?> {
    fun map(arg: Any?): Any?

    override fun apply(t: Any?): Any? = map(t)
}
