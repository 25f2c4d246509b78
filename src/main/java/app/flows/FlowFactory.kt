package app.flows

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Makes the state flows view models keep their screen state in.
 */
object FlowFactory {
    /** A state flow holding initial until something sets another value. */
    @JvmStatic
    fun create(initial: Any?): MutableValueFlow = MutableStateFlow(initial)
}
