package util

/**
 * Helpers over views: a screen's views made on first use.
 */
object ViewUtils {
    /** A value made by [initializer] on first read, on the main thread only (no locking). */
    @JvmStatic
    fun lazyValue(initializer: () -> Any?): Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
