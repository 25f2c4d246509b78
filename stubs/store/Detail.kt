package store

/**
 * Stand-in for the data store library's state of its stored data (outside code), as the flow of
 * its data sees it: each state a collector gets is one of its subclasses, and only a state that
 * holds data is passed on.
 */
abstract class Detail<out T>

/** The store has been closed: no more data comes, and a collector that still gets it fails. */
object Closed : Detail<Nothing>()

/** The stored data as last read or written. */
class Success<T>(@JvmField val data: T) : Detail<T>()

/** Reading the stored data failed with [error]; a collector that gets it rethrows it. */
class ErroneousConnection(@JvmField val error: Throwable) : Detail<Nothing>()

/** The stored data has not been read yet: the store's first state, before any data or failure. */
object Empty : Detail<Nothing>()
