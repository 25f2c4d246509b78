package results

/**
 * Takes the results of the analyzers that an AnalyzerLoop runs. The loop only holds it; no caller
 * hands it a result yet.
 */
interface ResultHandler
