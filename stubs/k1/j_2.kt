package k1

/**
 * Stand-in for the shrunk UI toolkit's interaction library (outside code): one interaction (a
 * press, its release or its cancel) that an interaction source emits.
 */
interface j_2
