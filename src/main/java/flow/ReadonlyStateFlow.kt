package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow: readers see its value and collect it, and only the holder of
 * the flow it wraps can change it.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadonlyStateFlow(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
