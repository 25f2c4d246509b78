package app.imaging

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The shared phone-number utility that [PhoneCode] and app.phone.PhoneNumbers read region
 * metadata and parse numbers with; built once, on first use.
 */
object PhoneNumberUtilProvider {
    private val util: wj.c_2 by lazy { wj.c_2(PhoneNumberUtil.getInstance()) }

    @JvmStatic
    fun getInstance(): wj.c_2 = util
}
