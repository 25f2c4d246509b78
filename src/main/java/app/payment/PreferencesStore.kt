package app.payment

import android.content.Context
import app.payments.PaymentConfigStore

/**
 * The saved preferences ContextSingletons restores the payment configuration from (its
 * key_publishable_key and key_account_id entries): the same preferences as PaymentConfigStore.
 */
class PreferencesStore(context: Context) : PaymentConfigStore(context)
