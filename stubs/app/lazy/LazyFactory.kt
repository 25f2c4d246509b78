package app.lazy

/**
 * Stand-in for the language runtime's lazy-value factory (outside code, under a shrunk name): a
 * value made by the initializer on first use and kept, handed on to the standard library's lazy.
 */
object LazyFactory {
    /** Made at most once, even when threads race. */
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Made with the given thread-safety mode. */
    @JvmStatic
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
