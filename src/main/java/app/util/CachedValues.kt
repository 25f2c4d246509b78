package app.util

/**
 * Values a state keeps once worked out: getOrCompute gives the kept value when there is one and
 * otherwise works it out with compute; the caller stores the result back on its state.
 */
object CachedValues {
    @JvmStatic
    fun getOrCompute(cached: Any?, compute: () -> Any?): Any? = cached ?: compute()
}
