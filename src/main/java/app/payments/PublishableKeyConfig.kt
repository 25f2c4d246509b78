package app.payments

/**
 * The card processor's client configuration: the publishable key and, for a connected account,
 * its id. The one loaded from the payment preferences is kept in instance for the rest of the
 * process, so the preferences are read once.
 */
data class PublishableKeyConfig(
    val publishableKey: String,
    val accountId: String?,
) {
    companion object {
        @JvmStatic
        var instance: PublishableKeyConfig? = null
    }
}
