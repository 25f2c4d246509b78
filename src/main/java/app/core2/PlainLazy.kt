package app.core2

/**
 * A value made by [initializer] on first read, with no locking: unlike [SyncLazy], callers must
 * read it from one thread only.
 */
class PlainLazy<T>(initializer: () -> T) : kotlin.Lazy<T> by lazy(LazyThreadSafetyMode.NONE, initializer)
