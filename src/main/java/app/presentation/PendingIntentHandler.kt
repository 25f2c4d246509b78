/*
 * Callback bound to the sign-in activity. Kind 0 receives a PendingIntent for the phone-number
 * picker; any other kind receives a failure. For kind 0 it wraps the intent's sender in an
 * IntentSenderRequest and starts it through the activity's signInLauncher. For other kinds it logs
 * the Throwable through the activity logger.
 */
package app.presentation

import android.app.PendingIntent
import androidx.activity.result.IntentSenderRequest
import com.lanviren.taxi.android.presentation.view.AuthActivity

class PendingIntentHandler : (Any?) -> Unit {

    constructor(activity: AuthActivity, kind: Int) {
        this.activity = activity
        this.kind = kind
    }

    @JvmField
    val activity: AuthActivity

    @JvmField
    val kind: Int

    override fun invoke(arg: Any?) {
        val b = activity

        when (kind) {
            0 -> {
                val pendingIntent = arg as PendingIntent?

                AuthActivity.DEFAULT_FLAG

                // A null PendingIntent throws at !! inside the try, so it is logged as a launch
                // failure rather than escaping.
                try {
                    b.signInLauncher.launch(
                        IntentSenderRequest(pendingIntent!!.intentSender, null, 0, 0),
                        null,
                    )
                } catch (exception: Exception) {
                    b.logger.logFailure(
                        "Launching the PendingIntent for select phone number failed",
                        exception as Throwable,
                    )
                }
            }
            else -> {
                // arg must be a Throwable here, or the cast fails before anything is logged.
                val th = arg as Throwable

                AuthActivity.DEFAULT_FLAG
                b.logger.logException(th)
            }
        }
    }
}
