package app.analyzer

/**
 * Told on the main thread about an AnalyzerLoop's failures: an analyzer's, or the result handler's.
 * Returning true stops the loop.
 */
internal interface AnalyzerLoopErrorListener {
    fun onAnalyzerError(t: Throwable): Boolean

    fun onResultError(t: Throwable): Boolean
}
