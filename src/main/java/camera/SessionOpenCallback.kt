/*
 * Reacts to the outcome of a future for opening a capture session. Success does nothing. Failure
 * completes the session's signal and, for some states, logs and releases the session, all under
 * the session's lock. The target field holds whichever object the chosen constructor made, and
 * onFailure casts it to CaptureSession.
 */
package camera

import android.content.Context
import app.cache2.BoundedSet
import app.concurrent.SequentialExecutor
import app.payment2.PaymentFailureMessages
import futures.FutureCallback
import logging.Logger2
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
* Callback for when a session open call is completed.
*/
open class SessionOpenCallback :
   FutureCallback<Void?> {
    @JvmField
    val target: Any

    constructor(captureSession: Any) {
        target = captureSession
    }

    constructor() {
        target = BoundedSet(50)
    }

    constructor(context: Context) {
        target = PaymentFailureMessages(context, 15, false)
    }

    constructor(executor: SequentialExecutor) {
        target = AtomicInteger(0)
    }

    override fun onSuccess(result: Void?) {
    }

    override fun onFailure(t: Throwable) {
        // onFailure requires target to be a CaptureSession, as set by the first constructor.
        val session = target as CaptureSession
        synchronized(session.lock) {
            // The signal is completed before the state check, so waiters are released whatever the
            // state or error.
            session.signal.complete()
            // Only the states with ordinals 3, 5 and 6 release the session on failure.
            val state = session.captureSessionState.ordinal
            if (state == 3 || state == 5 || state == 6) {
                // A cancelled open leaves the session unreleased and unlogged.
                if (t !is CancellationException) {
                    Logger2.w("CaptureSession", "Opening session with fail " + session.captureSessionState.name, t)
                    session.release()
                }
            }
        }
    }

    companion object {
        @JvmField
        var method: Method? = null
    }
}
