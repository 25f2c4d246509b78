/*
 * Sends analytics events to Facebook, Firebase and AppsFlyer depending on the event type. Type 1
 * goes to every enabled backend, type 2 goes only to Firebase, and any other type only reaches the
 * debug log. Each backend gets the string and decimal parameters in its own form, with revenue and
 * currency added under backend-specific keys. The Facebook logger and Firebase instance are fixed
 * at construction, while AppsFlyer depends on a companion flag that is read on every call.
 */
package app.imaging

import android.os.Bundle

import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanviren.taxi.customer.application.PassengerApp

class AnalyticsLogger(val context: PassengerApp) : app.core3.AnalyticsTracker {
    /**
     * Null when the Facebook SDK was not initialized at construction, and it never changes
     * afterwards, so such an instance skips Facebook for its whole life.
     */
    val facebookLogger: AppEventsLogger?
    val firebaseAnalytics: FirebaseAnalytics

    init {
        facebookLogger = if (FacebookSdk.isInitialized()) {
            AppEventsLogger.newLogger(context)
        } else {
            null
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    // type: 1 business, 2 UX, 3 API server analytics
    fun logEvent(
        type: Int,
        name: String?,
        strParams: Map<String, String>?,
        decParams: Map<String, Double>?,
        revenue: Double?,
        currency: String?,
    ) {
        logger.debug(
            "Log event with type '${
                when (type) {
                    1 -> "BUSINESS"
                    2 -> "UX"
                    3 -> "API_SERVER_ANALYTICS"
                    else -> null
                }
            }' and name '$name'"
        )
        when (type) {
            1 -> {
                val loggerLocal = facebookLogger
                if (loggerLocal != null) {
                    val bundle = toBundle(strParams, decParams)
                    if (revenue != null) {
                        // Currency is only attached when revenue is present; without revenue,
                        // Facebook gets the plain bundle.
                        if (app.core2.StringUtils.hasText(currency)) {
                            bundle.putString("fb_currency", currency)
                        }
                        loggerLocal.logEvent(name, revenue, bundle)
                    } else {
                        loggerLocal.logEvent(name, bundle)
                    }
                }
                logFirebaseEvent(name, strParams, decParams, revenue, currency)
                // Both the flag and the exclusion list are checked on each call, so switching
                // appsFlyerEnabled takes effect on the next event.
                if (appsFlyerEnabled && name !in app.core3.AnalyticsTracker.EXCLUDED_ACTIONS_FOR_APPSFLYER) {
                    // Decimal parameters are copied after string ones, so a key present in both
                    // ends up with its Double value.
                    val afParams = HashMap<String?, Any?>(strParams!!)
                    afParams.putAll(decParams!!)
                    if (revenue != null) {
                        afParams.put("af_price", revenue)
                        if (app.core2.StringUtils.hasText(currency)) {
                            afParams.put("af_currency", currency)
                        }
                    }
                    AppsFlyerLib.getInstance().logEvent(
                        context,
                        name,
                        afParams
                    )
                }
            }
            2 -> {
                logFirebaseEvent(name, strParams, decParams, revenue, currency)
            }
        }
    }

    fun logFirebaseEvent(
        name: String?,
        strParams: Map<String, String>?,
        decParams: Map<String, Double>?,
        revenue: Double?,
        currency: String?,
    ) {
        // Spaces become underscores in the event name and in the parameter keys, so "ride booked"
        // is logged as "ride_booked".
        val nameSanitized = name?.replace(" ", "_")
        val bundle = toBundle(sanitizeKeys(strParams), sanitizeKeys(decParams))
        if (revenue != null) {
            // Written after the parameters, so a parameter named value or currency is overwritten.
            bundle.putDouble("value", revenue)
            if (app.core2.StringUtils.hasText(currency)) {
                bundle.putString("currency", currency)
            }
        }
        // A null name logs nothing to Firebase.
        if (nameSanitized != null) {
            firebaseAnalytics.logEvent(nameSanitized, bundle)
        }
    }

    companion object {
        @JvmField val logger = lp.AppLogger.forClass(AnalyticsLogger::class.java)

        @JvmField var appsFlyerEnabled = false

        @JvmStatic
        fun sanitizeKeys(map: Map<out String?, Any?>?): HashMap<String?, Any?> {
            // Keys that differ only by spaces versus underscores, such as "a b" and "a_b",
            // collapse into one entry, and whichever comes last in iteration order wins.
            return (map ?: emptyMap()).mapKeysTo(HashMap<String?, Any?>(), {it.key?.replace(" ", "_")})
        }

        @JvmStatic
        fun toBundle(
            strParams: Map<out String?, Any?>?,
            decParams: Map<out String?, Any?>?,
        ): Bundle {
            val bundle = Bundle()
            (strParams ?: emptyMap()).forEach {
                bundle.putString(it.key, it.value as String?)
            }
            (decParams ?: emptyMap()).forEach {
                // Values here must be Double; anything else fails the cast.
                bundle.putDouble(it.key, it.value as Double)
            }
            return bundle
        }
    }
}
