package app.analytics

/**
 * What [HttpResponseReader.read] got back: the status code, the whole body (null when the server
 * sent none) and the response headers by name.
 */
data class HttpResponse(
    val code: Int,
    val body: String?,
    val headers: Map<String?, List<String>>,
)
