package k1

/**
 * Stand-in for the shrunk UI toolkit's interaction library (outside code): the cancel of the
 * press a.
 */
class n_2(@JvmField val a: m) : j_2
