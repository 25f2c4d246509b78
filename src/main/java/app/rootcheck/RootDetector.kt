/*
 * Builds an observable from the stored "IS_ROOTED_KEY" preference. Each value is mapped to an
 * Optional through OptionalMapper, and the resulting chain's c is given an empty Optional. That
 * stream is then combined with context and preferences through CheckoutEvent kind 5.
 */
package app.rootcheck

import app.logging.Logger
import app.preferences.AppPreferences
import app.preferences.PreferenceObservables
import com.lanviren.taxi.customer.application.PassengerApp
import e90.g_2
import e90.t_2
import f2.q1_2
import java.util.Optional
import l90.e_2
import p90.v_2

abstract class RootDetector {
    companion object {
        @JvmField
        val LOGGER: Logger = Logger.create(RootDetector::class.java)

        @JvmStatic
        fun rootedStateSource(context: PassengerApp, sharedPreferences: AppPreferences): g_2 {
            val stored: g_2 = PreferenceObservables.observe(sharedPreferences, "IS_ROOTED_KEY", q1_2(1))
            val withDefault: t_2 = xa.g_2.o(v_2(stored, OptionalMapper, 1)).c(Optional.empty<Any>())
            return xa.g_2.o(e_2(withDefault, CheckoutEvent(5, context, sharedPreferences), 1))
        }
    }
}
