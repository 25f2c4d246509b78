package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Makes the mutable state flows the app keeps its flags in (a loading or visibility flag),
 * starting at the given value.
 */
object StateFlows {
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
