package app.payments

import android.content.Context
import android.content.SharedPreferences

/**
 * The private preferences that keep the card processor's client configuration (its
 * key_publishable_key and key_account_id entries), from which PublishableKeyConfig is restored.
 */
class PaymentConfigStore(context: Context) {
    val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("payment_configuration", Context.MODE_PRIVATE)
}
