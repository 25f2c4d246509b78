package identity

/**
 * Stand-in for the payment library's device identifiers for fraud checks (outside code): when they
 * were read (epoch milliseconds) and the three ids the server handed out.
 */
data class DeviceIdentifiers(
    @JvmField val timestamp: Long,
    @JvmField val guid: String,
    @JvmField val muid: String,
    @JvmField val sid: String,
)
