package app.logging

/**
 * Where the payment analytics tracker writes a line for each event it sends.
 */
interface EventLogger {
    fun log(message: String)
}
