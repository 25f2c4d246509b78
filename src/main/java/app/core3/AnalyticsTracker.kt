package app.core3

/**
 * Receives the app's analytics events (EventBase.sink). type: 1 business, 2 UX, 3 API server
 * analytics; strParams and decParams are the event's text and numeric parameters.
 */
interface AnalyticsTracker {
    fun logEvent(
        type: Int,
        name: String?,
        strParams: Map<String, String>?,
        decParams: Map<String, Double>?,
        revenue: Double?,
        currency: String?,
    )

    companion object {
        /** Business events never sent to the attribution service; no action is excluded so far. */
        @JvmField val EXCLUDED_ACTIONS_FOR_APPSFLYER: Set<String?> = emptySet()
    }
}
