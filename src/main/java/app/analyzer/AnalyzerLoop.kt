package app.analyzer

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import results.ResultHandler

internal class AnalyzerLoop(
    private val analyzerPool: AnalyzerPool,
    private val resultHandler: ResultHandler,
    /**
     * Told on the main thread about failures; returning true stops the loop.
     */
    private val analyzerLoopErrorListener: AnalyzerLoopErrorListener,
) {

    private var job: Job? = null
    private var running = false
    private val active = AtomicBoolean(false)
    private val mutex = Mutex()

    // The listener decides on the main thread whether the loop has to stop.
    private suspend fun Throwable.reportAnalyzerError() {
        // The listener always runs on the main thread, whatever dispatcher the caller is on.
        val handled = withContext(Dispatchers.Main) {
            analyzerLoopErrorListener.onAnalyzerError(this@reportAnalyzerError)
        }

        // stop() takes the mutex, which is not reentrant, so never report from code that already
        // holds it.
        if (handled) stop()
    }

    private suspend fun Throwable.reportResultError() {
        val handled = withContext(Dispatchers.Main) {
            analyzerLoopErrorListener.onResultError(this@reportResultError)
        }

        if (handled) stop()
    }

    /**
     * Stops the running loop.
     */
    suspend fun stop() = mutex.withLock {
        // Cancellation is cooperative; the job may still be finishing when stop() returns.
        job?.let { if (it.isActive) it.cancel() }
        job = null
        active.set(false)
        running = false
    }

}
