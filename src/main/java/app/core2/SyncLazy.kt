package app.core2

/** A value made by [initializer] on first read; concurrent first reads wait for the one making it. */
class SyncLazy<T>(initializer: () -> T) : kotlin.Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
