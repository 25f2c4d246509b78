/*
 * Builds one value picked by the integer kind, as a Function0 so it can be handed to lazy() as an
 * initializer, which is how MapPointStyler uses kinds 0 and 1. Kinds 0 and 1 build marker views, 2
 * and 6 yield the payment publishable key, 3 and 4 halve dimension resources, 7 and 8 return
 * data-store files, and 5 and every other kind return private SharedPreferences. The key branches
 * share the static PaymentConfig.instance and fill it from stored preferences on first use. The
 * result is typed Any, so each caller must cast it to the type its kind produces.
 */
package app.maps

import android.content.Context
import app.files.FileGuard
import app.payment.PaymentConfig
import app.payment.PreferencesStore
import app.storage.FileUtils
import com.taxif.passenger.R
import ui.mapstop.WaypointMarkerView

class ContextSingletons(val context: Context, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> MapTextMarkerView(context)
            1 -> WaypointMarkerView(context)
            2 -> {
                // A cached PaymentConfig.instance is used as is; only when it is null are the
                // stored preferences read, and the loaded config is written back so later calls
                // skip the preference lookup.
                var config = PaymentConfig.instance
                if (config == null) {
                    val prefs = PreferencesStore(context).prefs
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    var loaded: PaymentConfig? = null
                    // Without a stored publishable key nothing is loaded and the call throws
                    // IllegalStateException; a missing account id is passed on as null.
                    if (publishableKey != null) {
                        loaded = PaymentConfig(publishableKey, prefs.getString("key_account_id", null))
                    }
                    if (loaded == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfig.instance = loaded
                    config = loaded
                }
                config.publishableKey
            }
            // getDimension returns pixels as a Float, so a size_S of 16px yields 8f.
            3 -> context.resources.getDimension(R.dimen.size_S) / 2
            4 -> context.resources.getDimension(R.dimen.size_XS) / 2
            5 -> context.getSharedPreferences("app_info", Context.MODE_PRIVATE)
            6 -> {
                var config = PaymentConfig.instance
                if (config == null) {
                    val prefs = PreferencesStore(context).prefs
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    var loaded: PaymentConfig? = null
                    if (publishableKey != null) {
                        loaded = PaymentConfig(publishableKey, prefs.getString("key_account_id", null))
                    }
                    if (loaded == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    PaymentConfig.instance = loaded
                    config = loaded
                }
                config.publishableKey
            }
            7 -> {
                val file = FileUtils.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data")
                // The resolved file goes through FileGuard.check before it is returned to the
                // caller.
                FileGuard.check(file)
                file
            }
            8 -> {
                val file = FileUtils.dataStoreFile(context, "firebaseSessions/sessionDataStore.data")
                FileGuard.check(file)
                file
            }
            else -> context.getSharedPreferences("FraudDetectionDataStore", Context.MODE_PRIVATE)
        }
    }
}
