/*
 * Builds phone-call intents for a number and works out calling regions. The default region is the
 * SIM country, then the network country, each used only if it is in the supported set, and
 * otherwise US. The supported set loads lazily on first use and feeds both the default region and
 * the full list of PhoneCode entries.
 */
package app.imaging

import android.Manifest.permission.CALL_PHONE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import com.taxif.passenger.R
import f2.SupportedRegionsLoader
import java.util.Locale

class CallLauncher(val context: Context) {

    val logger: logging.Logger2 = logging.Logger2.g(CallLauncher::class.java)

    /**
     * Computed once, on first access, by SupportedRegionsLoader(7); defaultRegion and regionCodes
     * both read it.
     */
    val supportedRegions: Set<String> by lazy(SupportedRegionsLoader(7))

    // Region of the SIM card, else of the network, else US
    val defaultRegion: PhoneCode by lazy {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val enabledRegions = supportedRegions
        // Each ISO value is upper-cased with Locale.ROOT before the membership check, so "gb"
        // becomes "GB" on any device locale; a null or unsupported value falls through to the next
        // source.
        val regionCode = telephonyManager.simCountryIso
            ?.uppercase(Locale.ROOT)
            ?.takeIf(enabledRegions::contains)
            ?: telephonyManager.networkCountryIso
                ?.uppercase(Locale.ROOT)
                ?.takeIf(enabledRegions::contains)
            ?: "US"
        PhoneCode(region = regionCode)
    }

    val cache = LinkedHashMap<String, PhoneCode>()

    val regionCodes: ArrayList<PhoneCode> by lazy {
        // One PhoneCode per supported region, in the set's iteration order.
        ArrayList(supportedRegions.map { regionCode ->
            PhoneCode(regionCode)
        })
    }

    fun dial(internationalNumber: String) {
        val intent = Intent()
        // When the CALL_PHONE check is not PERMISSION_GRANTED, or the SIM is not SIM_STATE_READY,
        // ACTION_VIEW opens the dialer with the number filled in instead of placing the call
        // through ACTION_CALL.
        val allowEditing = p5.b_2.a(context, CALL_PHONE) != PackageManager.PERMISSION_GRANTED ||
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState != TelephonyManager.SIM_STATE_READY
        intent.action = if (allowEditing) Intent.ACTION_VIEW else Intent.ACTION_CALL
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("tel:$internationalNumber")
        // The Toast_CallFailed resource goes along with the intent.
        android.support.v4.media.session.a_2.D(context, intent, R.string.Toast_CallFailed)
    }
}
