package app.payment.di

import android.app.Application
import android.content.Context
import app.payments.PaymentConfigStore
import app.payments.PublishableKeyConfig

/**
 * Reads a value of the payment configuration: the publishable key for kinds 0 and 1,
 * the account id for any other [kind].
 */
class PaymentConfigProvider(
    val application: Application,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> configuration(application.applicationContext).publishableKey
            1 -> configuration(application).publishableKey
            else -> configuration(application).accountId
        }

    // Uses the cached configuration, else restores it from the saved preferences.
    private fun configuration(context: Context): PublishableKeyConfig {
        // A configuration already held in PublishableKeyConfig.instance is returned without reading preferences again.
        PublishableKeyConfig.instance?.let { return it }
        val preferences = PaymentConfigStore(context).prefs
        val publishableKey = preferences.getString("key_publishable_key", null)
        // A stored account id without a publishable key still throws; the account id itself may be
        // null.
        val configuration = if (publishableKey != null) {
            PublishableKeyConfig(publishableKey, preferences.getString("key_account_id", null))
        } else {
            null
        } ?: throw IllegalStateException(
            "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
        )
        // Caching here means later calls return this same instance.
        PublishableKeyConfig.instance = configuration
        return configuration
    }
}
