/*
 * Wraps a region code and derives its calling code and "+" prefix on every access from
 * PhoneNumberUtilProvider. Flag info is built once at construction, and the display name comes
 * from FlagProvider on each call. A region missing from util.f logs a warning and yields calling
 * code 0, so phonePrefix becomes "+0".
 */
package app.imaging

import app.callbacks.FlagProvider
import java.util.logging.Level

public class PhoneCode(public val region: String) {

    @JvmField public val regionCode: String = region

    @JvmField public val callingCodeInfo: ValueConverters

    init {
        val flag = FlagProvider.getFlag(region)
        callingCodeInfo = ValueConverters(flag)
    }

    public val callingCode: Int
        get() {
            val util = PhoneNumberUtilProvider.getInstance()
            if (!util.f.contains(region)) {
                wj.c_2.h.log(Level.WARNING, "Invalid or missing region code ($region) provided.")
                return 0
            }
            // A region that passes the util.f check but has no metadata from util.d throws
            // IllegalArgumentException.
            val metadata = util.d(region) ?: throw IllegalArgumentException("Invalid region code: $region")
            return metadata.Q0
        }

    /**
     * Returns a [String] representation of this instance's phone prefix (e.g. `+1`).
     */
    public val phonePrefix: String
        get() = "+${callingCode}"

    /**
     * Resolves the country name.
     *
     * An example return value is `United States`.
     */
    public val countryName: String
        get() = FlagProvider.getDisplayName(region)

    override fun toString(): String = "AndroidPhoneCode(region='$region')"
}
