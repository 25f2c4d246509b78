/*
 * Carries a session id, a timestamp and a map of extra custom keys whose values may be null.
 */
package app.telemetry

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, Any?>,
)
