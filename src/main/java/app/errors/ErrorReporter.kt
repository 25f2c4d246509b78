package app.errors

/**
 * Where a failure that is thrown on anyway gets reported first, such as generating the ephemeral
 * key pair of a card authentication (EcKeyPairGenerator reports, then throws).
 */
interface ErrorReporter {
    fun reportError(error: Throwable)
}
