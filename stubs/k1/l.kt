package k1

/**
 * Stand-in for the shrunk UI toolkit's interaction library (outside code): the release of the
 * press a.
 */
class l(@JvmField val a: m) : j_2
