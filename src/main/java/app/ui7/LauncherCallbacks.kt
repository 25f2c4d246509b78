/*
 * Enforces that the launcher activity runs only as a MAIN/LAUNCHER start, and otherwise finishes
 * it and relaunches it in a fresh task. It also ties the activity's lifecycle to its controller
 * holder. `onStart` attaches the activity to the platform manager, and `onDestroy` detects a
 * destroy with no live controller. In that case, under lock task mode, it drops the old holder and
 * builds a new ScreenController. `onStop` starts an install task on the UI thread with a callback
 * bound to this listener.
 */
package app.ui7

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log

import checks.Preconditions

import com.lanviren.taxi.customer.view.PassengerLauncherActivity

import control.Controller

import controllers.BaseController

import install.InstallCallback

import platform.AndroidChildPlatformManager

import security.InstallTask
import security.ProviderSetup

import transitions.TransitionType

class LauncherCallbacks(val activity : PassengerLauncherActivity) : Listener {

    init {
        val categories: Set<String>? = activity.intent.categories
        // Unless started with ACTION_MAIN and only CATEGORY_LAUNCHER, the activity restarts itself that way
        if (!("android.intent.action.MAIN" == activity.intent.action && categories != null
                    && categories.size == 1 && categories.contains("android.intent.category.LAUNCHER"))
        ) {
            Log.w(
                activity.toString(),
                activity.javaClass.toString() +
                        " is standard activity but with single task launch mode behavior. Start the activity only with ACTION_MAIN action and category CATEGORY_LAUNCHER. Restarting activity..."
            )
            activity.finishWithTransition(TransitionType.DEFAULT_SYSTEM)
            val intent = Intent(activity.applicationContext, activity.javaClass)
            intent.action = "android.intent.action.MAIN"
            // NEW_TASK is needed because the start goes through the application context, and
            // CLEAR_TASK removes the current task so the relaunched activity starts a new one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addCategory("android.intent.category.LAUNCHER")
            // The URI and extras are copied so the relaunched instance receives the same input.
            intent.data = activity.intent.data
            val extras = activity.intent.extras
            if (extras != null) {
                intent.putExtras(extras)
            }
            activity.applicationContext.startActivity(intent)
        }
    }

    override fun onCreate() {
        with(activity) {
            controllerHolder!!.invalidate()
        }
    }

    override fun onStart() {
        with(activity) {
            // A finishing instance, such as one that restarted itself in `init`, is not attached
            // to the platform manager.
            if (!isFinishing) {
                (controllerHolder!!.component.platformManager as AndroidChildPlatformManager).activity = this
            }
        }
    }

    override fun onDestroy() {
        with(activity) {
            // True when there is no active controller, or it is finished, while the activity
            // itself is not finishing.
            val isApplicationKilledBySystem = (!controllerHolder!!.activeController().isPresent
                    || ((controllerHolder!!.activeController().get() as Controller) as BaseController).isFinished) && !isFinishing

            if (isApplicationKilledBySystem) {
                val isInLockTaskMode = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
                if (isInLockTaskMode) {
                    // In lock task mode the old controller is released and a new one is created for this activity instance
                    controllerHolder!!.invalidate()
                    val holder = controllerHolder!!
                    val application = holder.application
                    // The holder is cleared and removed from the application's registry only while
                    // it still belongs to an application.
                    if (application != null) {
                        holder.savedState = null
                        holder.component = null
                        application.controllerRegistry().remove(holder)
                        holder.application = null
                    }
                    controllerHolder = ScreenController(this)
                    // A null state means the new controller starts without any saved state.
                    controllerHolder!!.restoreState(this, null)
                } else {
                    logger.warn("Unknown state of application. LauncherActivity is resumed but has no any active callback.")
                }
            }
        }
    }

    override fun onStop() {
        val callback = InstallCallback(this)
        val availability = ProviderSetup.availability
        Preconditions.checkMainThread("Must be called on the UI thread")
        // The install task runs only after the main-thread precondition passes.
        InstallTask(activity, callback).execute()
    }
}
