package app.payment.di

import android.app.Application
import android.content.Context
import g40.o_2
import g40.p_2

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
            0 -> configuration(application.applicationContext).a
            1 -> configuration(application).a
            else -> configuration(application).b
        }

    // Uses the cached configuration, else restores it from the saved preferences.
    private fun configuration(context: Context): p_2 {
        // A configuration already held in p_2.c is returned without reading preferences again.
        p_2.c?.let { return it }
        val preferences = o_2(context).a
        val publishableKey = preferences.getString("key_publishable_key", null)
        // A stored account id without a publishable key still throws; the account id itself may be
        // null.
        val configuration = if (publishableKey != null) {
            p_2(publishableKey, preferences.getString("key_account_id", null))
        } else {
            null
        } ?: throw IllegalStateException(
            "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
        )
        // Caching here means later calls return this same instance.
        p_2.c = configuration
        return configuration
    }
}
