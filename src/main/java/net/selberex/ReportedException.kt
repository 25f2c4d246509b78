package net.selberex

/**
 * A fault the app reports to its logger without throwing it, such as a notification it could not
 * post. As in the other exceptions of this package, the variant number does not change the message.
 */
class ReportedException(message: String, variant: Int) : IllegalStateException(message)
