package params

/**
 * Payment request data that writes itself as request parameters; the map is merged into the
 * nested params of a payment request.
 */
interface ParamsSource {
    fun toParamMap(): Map<String, Any?>
}
