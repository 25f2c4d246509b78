/*
 * Starts an activity of targetClass from the held ResultActivity for a result. The intent carries
 * the given extras and uses the requestCode passed to launch.
 */
package app.stripe.ui

import android.content.Intent
import android.os.Bundle
import app.activities.ResultActivity

/**
 * Launches activities for a result.
 */
class ActivityLauncher(
    val activity: ResultActivity,
    val requestCode: Int?
) {
    val host: ResultActivity = activity

    fun launch(targetClass: Class<*>, extras: Bundle, requestCode: Int) {
        activity.startActivityForResult(
            Intent(activity, targetClass)
                .putExtras(extras),
            requestCode
        )
    }
}
