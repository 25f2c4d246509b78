package app.cancel

import android.os.Handler
import app.image.TypedHolder

/**
 * Runs when a scheduled task's future is cancelled, chosen by kind: kind 2 takes the task (the
 * holder's tertiary) off the handler (its primary) so it never runs.
 */
class CancelTask(val holder: TypedHolder, val kind: Int) : Runnable {
    override fun run() {
        (holder.primary as Handler).removeCallbacks(holder.tertiary as Runnable)
    }
}
