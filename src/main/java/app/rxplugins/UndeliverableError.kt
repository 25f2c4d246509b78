package app.rxplugins

/**
 * An error that no consumer could take any more, because it had already been cancelled or there
 * was none; the original error is its cause.
 */
class UndeliverableError(message: String, cause: Throwable) : IllegalStateException(message, cause)
