package app.dispatch3

import app.device.AvailabilityStatus
import app.device.ResolutionCode
import app.launcher.GooglePlayServicesDismissListener
import app.launcher.PassengerLaunchCheck

/**
 * Several two-argument function bodies sharing one class; [kind] selects the one run by [invoke],
 * and [target] is cast to what that body expects.
 *
 * Kind 1 takes the outcome of [PassengerLaunchCheck.checkGooglePlayServices]: usable services allow
 * the launch; a problem the user can fix shows the services' own dialog, whose fix comes back as
 * request 1024, and closing it explains that the services are required; any other problem
 * explains that at once.
 */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            1 -> {
                val check = target as PassengerLaunchCheck
                val status = first as AvailabilityStatus
                val code = (second as ResolutionCode).code
                if (status == AvailabilityStatus.AVAILABLE) {
                    check.launchAllowed = true
                    check.checkAndLaunch()
                    return Unit
                }
                val dismissListener = GooglePlayServicesDismissListener(check)
                val dialog = if (status == AvailabilityStatus.ERROR_USER_RESOLVABLE) {
                    yc.e_2.f.errorDialog(check.activity, code, 1024)
                } else null
                if (dialog == null) {
                    dismissListener.onDismiss(null)
                } else {
                    dialog.setOnDismissListener(dismissListener)
                    dialog.show()
                }
            }
            else -> throw IllegalArgumentException("LambdaDispatcher kind $kind")
        }
        return Unit
    }
}
