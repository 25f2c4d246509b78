package app.requests

/**
 * A request with the time it was made, null where it is not known. Requests are sorted latest
 * first, those without a time ahead of all (SwitchComparator kind 19).
 */
interface TimedRequest {
    val timestamp: Long?
}
