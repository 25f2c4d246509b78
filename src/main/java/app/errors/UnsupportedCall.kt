package app.errors

/**
 * Thrown by a call that the object it is made on does not support; the message names the call.
 * The variant number and the marker character do not change the message.
 */
class UnsupportedCall(message: String, variant: Int, marker: Char) : UnsupportedOperationException(message)
