/*
 * Describes a GET request whose URL is a fixed base plus a query string built from the compacted,
 * flattened params. Equality, hashing and text form use only params and headers.
 */
package app.analytics

class AnalyticsRequest(
    val params: LinkedHashMap<String, String>,
    override val headers: LinkedHashMap<String, String>,
) : UnaryCallable() {
    override val method: HttpMethod = HttpMethod.GET
    override val range = 429..429
    /**
     * When params yield no pairs, takeIf gives null and listOfNotNull drops it, so the URL is the
     * base alone with no trailing '?'.
     */
    override val url = listOfNotNull(
        "https://q.stripe.com",
        QueryParams.flatten(null, QueryParams.compact(params))
            .joinToString("&", transform = ParameterFormatter(0))
            .takeIf { it.isNotEmpty() }
    ).joinToString("?")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsRequest) return false
        return params == other.params && headers == other.headers
    }

    override fun hashCode(): Int = params.hashCode() * 31 + headers.hashCode()

    override fun toString(): String = "AnalyticsRequest(params=$params, headers=$headers)"
}
