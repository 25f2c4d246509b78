/*
 * Decides, as a lifecycle listener, whether PassengerLauncherActivity may go ahead with its
 * launch. checkAndLaunch does nothing for a finishing activity. When launchAllowed is true, it
 * hands ActionConsumer(0) to the activity's controller; otherwise it runs an availability check.
 * That check maps its code to an AvailabilityStatus and passes it, with a ResolutionCode, to
 * LambdaDispatcher(this, 1).
 */
package app.launcher

import app.device.AvailabilityHolder
import app.device.AvailabilityStatus
import app.device.ResolutionCode
import app.dispatch3.LambdaDispatcher
import app.version.LogLevel
import logging.Logger2
import app.ui7.Listener
import com.lanviren.taxi.customer.view.PassengerLauncherActivity

class PassengerLaunchCheck(val activity: PassengerLauncherActivity) : Listener {
    var launchAllowed: Boolean = false
    val logger: Logger2 = Logger2.create(PassengerLaunchCheck::class.java)

    override fun onCreate() {
        // launchAllowed is cleared when the activity is already finishing at creation.
        if (this.activity.isFinishing) {
            this.launchAllowed = false
        }
    }

    override fun onSizeChanged(w: Int, h: Int) {
        // Only the exact pair of w 1024 and h -1 triggers a check; any other size change is
        // ignored.
        if (w == 1024 && h == -1) {
            checkAndLaunch()
        }
    }

    override fun onDestroy() {
        checkAndLaunch()
    }

    fun checkAndLaunch() {
        if (this.logger.isEnabled(LogLevel.DEBUG)) {
            this.logger.debug("$this.checkAndLaunch()")
        }
        // A finishing activity gets neither a launch nor an availability check.
        if (this.activity.isFinishing) {

        } else if (this.launchAllowed) {
            if (this.logger.isEnabled(LogLevel.DEBUG)) {
                this.logger.debug("$this.allowLaunch()")
            }
            this.activity.withController(ActionConsumer(0))
        } else {
            if (this.logger.isEnabled(LogLevel.DEBUG)) {
                this.logger.debug("$this.checkGooglePlayServices()")
            }
            checkGooglePlayServices()
        }
    }

    fun checkGooglePlayServices() {
        val onResult = LambdaDispatcher(this, 1)
        val checker = yc.e_2.f
        val availabilityCode = checker.c(this.activity, yc.f_2.a)
        // Code 0 maps to AVAILABLE, and codes 1, 2, 3 and 9 map to ERROR_USER_RESOLVABLE. Any
        // other code, for example 5, maps to ERROR.
        val status = if (availabilityCode == 0) {
            AvailabilityStatus.AVAILABLE
        } else if (availabilityCode != 1 && availabilityCode != 2 && availabilityCode != 3 && availabilityCode != 9) {
            AvailabilityStatus.ERROR
        } else {
            AvailabilityStatus.ERROR_USER_RESOLVABLE
        }
        if (status == AvailabilityStatus.AVAILABLE) {
            // ready is completed only for AVAILABLE, and before the dispatcher receives the
            // status. The raw code goes along in a ResolutionCode for every outcome.
            AvailabilityHolder.ready.onComplete()
        }
        onResult.invoke(status, ResolutionCode(availabilityCode))
    }
}
