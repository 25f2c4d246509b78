package app.lifecycle

import app.processing.ProcessorHolder

/** Told when a ProcessorHolder stops, after its last attached item is detached. */
interface ProcessorListener {
    fun onStopped(processor: ProcessorHolder)
}
