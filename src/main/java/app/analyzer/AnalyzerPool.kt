package app.analyzer

/**
 * The analyzers to run together with the number of analyzers that is wanted.
 */
internal data class AnalyzerPool(
    val desiredAnalyzerCount: Int,
    val analyzers: List<Analyzer>,
) {
    /**
     * An empty companion, so extensions can be declared on AnalyzerPool.Companion.
     */
    companion object
}
