package k1

/**
 * Stand-in for the shrunk UI toolkit's interaction library (outside code): a press that has
 * started; l and n_2 end it.
 */
class m : j_2
