package app.compat

import android.app.ActivityOptions
import android.app.PendingIntent
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Sends the intents of actions the user picked from a menu. From API 34 a pending intent no longer
 * lets its sender's activity start by default, so the send carries options allowing it; callers
 * use the plain send below that.
 */
object IntentSenders {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun sendWithOptions(intent: PendingIntent) {
        val options = ActivityOptions.makeBasic()
            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        intent.send(options.toBundle())
    }
}
