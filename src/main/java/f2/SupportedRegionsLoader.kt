package f2

import app.imaging.PhoneNumberUtilProvider

/**
 * Lazy initializer of app.imaging.CallLauncher's supportedRegions: kind 7 gives the region codes
 * that the phone-number utility has metadata for.
 */
class SupportedRegionsLoader(val kind: Int) : () -> Set<String> {
    override fun invoke(): Set<String> = PhoneNumberUtilProvider.getInstance().f
}
