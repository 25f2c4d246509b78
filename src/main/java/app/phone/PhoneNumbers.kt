/*
 * Turns raw strings into PhoneNumber values and passes calls and SMS on through the CallLauncher
 * service. Both create and parse reject input that CollectionUtils.normalize maps to null, and
 * both build a Settings2 from the service, a PhoneCode and the number text. parse also runs the
 * number through the shared util from PhoneNumberUtilProvider and picks a region for its calling
 * code. It reuses one PhoneCode per region via service.cache.
 */
package app.phone

import android.content.Intent
import android.net.Uri
import app.core2.CollectionUtils
import app.enums.Settings2
import app.imaging.CallLauncher
import app.imaging.PhoneCode
import app.imaging.PhoneNumberUtilProvider
import logging.Logger2
import app.version.LogLevel
import com.taxif.passenger.R
import wj.b_2
import wj.c_2
import java.util.logging.Level

class PhoneNumbers(val service: CallLauncher) {

    val log = Logger2.get(javaClass)

    fun call(number: String) {
        service.dial(number)
    }

    fun create(phoneCode: PhoneCode?, number: String?): PhoneNumber? {
        if(phoneCode == null || number == null) return null
        // The normalized text only gates the call; the unnormalized number is what gets stored.
        CollectionUtils.normalize(number) ?: return null
        return Settings2(service, phoneCode, number)
    }

    fun parse(number: String?): PhoneNumber? {
        if (number == null) return null
        val normalizedNumber = CollectionUtils.normalize(number) ?: return null
        val phoneUtil = PhoneNumberUtilProvider.getInstance()
        val phoneNumber = try {
            // A b_2 thrown while parsing is logged at DEBUG and makes parse return null instead of
            // propagating.
            phoneUtil.m(normalizedNumber)
        } catch (e: b_2) {
            service.logger.log(LogLevel.DEBUG, e, "Number parse exception: $normalizedNumber")
            return null
        }
        val countryCallingCode = phoneNumber.b
        // If there is no region list for the calling code, this logs at INFO and leaves regionCode
        // null, so parse returns null.
        val regionCodes = phoneUtil.b[countryCallingCode]
        val regionCode = if (regionCodes == null) {
            c_2.h.log(Level.INFO, "Missing/invalid country_code ($countryCallingCode)")
            null
        } else if (regionCodes.size == 1) {
            regionCodes[0]
        } else {
            // With several regions, the first candidate whose metadata passes the checks below
            // wins; if none passes, find yields null and parse returns null.
            val nationalSignificantNumber = c_2.f(phoneNumber)
            // First region of the calling code whose metadata accepts the national number
            regionCodes.find { candidate ->
                val metadata = phoneUtil.d(candidate)
                if(metadata.g1) {
                    if(!phoneUtil.e.s(metadata.h1).matcher(nationalSignificantNumber).lookingAt()) return@find false
                }else if(phoneUtil.h(nationalSignificantNumber, metadata.b)) {
                    // The empty branch accepts the candidate when any of these eight patterns
                    // matches the national number.
                    if(
                        phoneUtil.h(nationalSignificantNumber, metadata.X) ||
                        phoneUtil.h(nationalSignificantNumber, metadata.v) ||
                        phoneUtil.h(nationalSignificantNumber, metadata.Z) ||
                        phoneUtil.h(nationalSignificantNumber, metadata.w0) ||
                        phoneUtil.h(nationalSignificantNumber, metadata.u0) ||
                        phoneUtil.h(nationalSignificantNumber, metadata.y0) ||
                        phoneUtil.h(nationalSignificantNumber, metadata.A0) ||
                        phoneUtil.h(nationalSignificantNumber, metadata.E0)
                    ) {

                    }else if(phoneUtil.h(nationalSignificantNumber, metadata.d)) {
                        if(!metadata.c1)
                            phoneUtil.h(nationalSignificantNumber, metadata.f)
                    }else {
                        if(metadata.c1 || !phoneUtil.h(nationalSignificantNumber, metadata.f))
                            return@find false
                    }
                }else return@find false

                true
            }
        }
        // If phoneNumber.f is set, w zeros are put back in front of c: with w = 2 and c = 345, the
        // stored text is 00345.
        return if(regionCode == null) null else Settings2(service, service.cache.getOrPut(regionCode) { PhoneCode(regionCode) }, (if(phoneNumber.f) "0".repeat(phoneNumber.w) else "") + phoneNumber.c)
    }

    fun defaultPhoneCode(): PhoneCode = service.defaultRegion

    fun sendSms(number: String) {
        Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Uses the sms scheme with the number as the scheme-specific part;
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
            data = Uri.fromParts("sms", number, null)
        }.also {
            android.support.v4.media.session.a_2.D(service.context, it, R.string.Toast_SmsFailed)
        }
    }
}
