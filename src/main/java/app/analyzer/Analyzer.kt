package app.analyzer

/**
 * One analyzer of an AnalyzerPool, which holds them; none of its members is called yet.
 */
interface Analyzer
