package app.analyzer

import app.compose.ui.OrientedFloat

/**
 * One analyzer of an AnalyzerPool: it is handed each frame the pool's loop takes in, with its
 * orientation.
 */
interface Analyzer {
    fun analyze(frame: OrientedFloat)
}
