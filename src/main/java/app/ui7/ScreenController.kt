package app.ui7

import android.app.Activity
import android.os.Bundle
import app.permission.ScreenController as Controller
import app.session2.TrackingProcessor
import app.screens.ScreenEvent
import java.util.Optional

/**
 * Ties one screen activity to its controller. The activity carries the controller's id (the intent
 * extra and the saved state "controller_id"; 0, the launcher's controller, when none is given);
 * [restoreState] attaches the holder to the application and looks the controller up in the
 * application's [TrackingProcessor]. The controller is bound as the activity's view from start to
 * stop when the activity is one.
 */
class ScreenController(@JvmField val activity: Activity) {

    /**
     * What the application keeps for its screens: the holders attached to it and the processor
     * whose controllers they show.
     */
    interface Host {
        fun controllers(): MutableCollection<ScreenController>

        fun component(): TrackingProcessor
    }

    @JvmField
    var controllerId: Int = 0

    /** The controller found for [controllerId]; null until restored and after detaching. */
    @JvmField
    var callback: Any? = null

    /** Set once the controller has been bound to this activity; cleared when it is unbound. */
    @JvmField
    var started: Boolean = false

    @JvmField
    var component: TrackingProcessor? = null

    @JvmField
    var application: Host? = null

    /**
     * Reads the saved id, if any, attaches to the application and finds the controller. False when
     * the application keeps no screens or no running controller has the id.
     */
    fun restoreState(activity: Activity, bundle: Bundle?): Boolean {
        if (bundle != null) {
            controllerId = bundle.getInt("controller_id", controllerId)
        }
        val host = activity.application as? Host ?: return false
        application = host
        host.controllers().add(this)
        val processor = host.component()
        component = processor
        val controller = processor.getController(controllerId) ?: return false
        callback = controller
        return true
    }

    fun findCallback(): Optional<Any> = Optional.ofNullable(callback)

    /** Unbinds the activity from the controller it was bound to on start. */
    fun flushPendingCallback() {
        val controller = callback as? Controller ?: return
        if (started) {
            started = false
            if (activity is ScreenEvent) {
                controller.setView(null)
            }
        }
    }

    /** Drops the controller, so [findCallback] is empty until a restore finds one again. */
    fun invalidate() {
        flushPendingCallback()
        callback = null
    }
}
