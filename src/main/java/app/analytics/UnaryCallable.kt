package app.analytics

/**
 * A request the app sends once and reads one response for: its [method], the full [url] (query
 * included), the [headers] sent with it, and the [range] of response codes the request names
 * for its sender (AnalyticsRequest names 429 alone).
 */
abstract class UnaryCallable {
    abstract val method: HttpMethod
    abstract val url: String
    abstract val headers: Map<String, String>
    abstract val range: IntRange
}
