package app.payment

/**
 * The card processor's client configuration as the map screen's ContextSingletons restores it:
 * the publishable key and the account id from the saved preferences. The one restored is kept
 * in instance, so later calls skip the read; nothing shows this kept value shared
 * with app.payments.PublishableKeyConfig or the other readers, so each keeps its own.
 */
class PaymentConfig(val publishableKey: String, val accountId: String?) {
    companion object {
        @JvmStatic
        var instance: PaymentConfig? = null
    }
}
