package store

/**
 * Stand-in for the data store library's state of its stored data (outside code), as the flow of
 * its data sees it: each state a collector gets is one of its subclasses, and only a state that
 * holds data is passed on.
 */
abstract class Detail<out T>

/** The store has been closed: no more data comes, and a collector that still gets it fails. */
object Closed : Detail<Nothing>()
