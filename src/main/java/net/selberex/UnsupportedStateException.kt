package net.selberex

/**
 * Thrown for a screen state that the screen has no way to show. As in the other exceptions of this
 * package, the variant number does not change the message.
 */
class UnsupportedStateException(message: String, variant: Int) : IllegalStateException(message)
