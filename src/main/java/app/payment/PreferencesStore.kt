package app.payment

import android.content.Context
import android.content.SharedPreferences

/**
 * The private preferences ContextSingletons restores the card processor's configuration from (its
 * key_publishable_key and key_account_id entries). No caller passes one where an
 * app.payments.PaymentConfigStore is taken or the reverse, so it is its own type; it opens the
 * same saved preferences file, where the processor's configuration is kept.
 */
class PreferencesStore(context: Context) {
    val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("payment_configuration", Context.MODE_PRIVATE)
}
