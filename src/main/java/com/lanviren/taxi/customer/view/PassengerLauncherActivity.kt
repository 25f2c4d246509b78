/*
 * Launches the passenger app. It routes lifecycle calls to a CompositeListener, starts a
 * background startup thread, sets the status bar icons from the theme and shows the version text.
 * It then turns a supported launch intent into a NavigationInfo event. Intent handling stops early
 * when the activity is finishing, when the same Intent object was already seen, or when its action
 * or categories are not supported. Query parameters of the intent data take priority, and extras
 * are read only when there is no data.
 */
package com.lanviren.taxi.customer.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import com.google.android.gms.internal.measurement.d4_2
import com.taxif.passenger.R
import app.settings3.DefaultConfig
import app.launch.LaunchIntentSource
import app.ui7.CompositeListener
import app.ui7.LauncherCallbacks
import app.launcher.PassengerLaunchCheck
import app.ui.layout.ActivityLayouts
import navigation.NavigationInfo
import restore.RestorableScreen
import startup.StartupRunnable
import startup.StartupTasks
import startup.StatusBar
import ui.BaseActivity

class PassengerLauncherActivity : BaseActivity(), RestorableScreen {

    /**
     * Every lifecycle override below except handleBack calls this object, and each such call comes
     * either just before or just after the matching super call.
     */
    val delegates = CompositeListener()

    override fun handleBack() {
        // On Android 12 and later the task goes to the back instead of using the default handling
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Passing true moves the task back whether or not this activity is the task's root.
            moveTaskToBack(true)
            return
        }
        super.handleBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // delegates is called before super.onActivityResult and receives only the request and
        // result codes; data is not passed to it.
        delegates.onSizeChanged(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both listeners are added before super.onCreate, so they are in place for the delegates
        // call right after it.
        delegates.listeners.add(LauncherCallbacks(this))
        delegates.listeners.add(PassengerLaunchCheck(this))

        super.onCreate(savedInstanceState)
        delegates.onStart()

        val appContext = applicationContext
        val logger = StartupTasks.logger
        // Startup work runs on a new plain thread that receives the application context rather
        // than the activity, and it runs alongside the rest of onCreate.
        Thread(StartupRunnable(appContext, 0)).start()

        val statusBarIconsColor = TypedValue()
        theme.resolveAttribute(R.attr.launcher_status_bar_light_icons, statusBarIconsColor, true)
        // For a boolean attribute, data is nonzero when the theme sets it true; if the attribute
        // resolves to false or is not found, data stays 0 and false is passed.
        StatusBar.setLightIcons(this, statusBarIconsColor.data != 0)

        // This check comes after the startup thread and status bar work, so those still happen for
        // a finishing activity, while the layout and intent handling are skipped.
        if (this.isFinishing) {
            return
        }

        isNoInternetBarEnabled = true
        ActivityLayouts.setActivityContent(R.layout.launcher, this, false)

        val versionView = findViewById<TextView>(R.id.launcher_text_version)
        d4_2.j(versionView, 7)
        versionView.text = DefaultConfig.DEFAULT.version as String

        // getIntent is nullable from Kotlin, and a null intent ends onCreate here.
        val intent = intent ?: return
        val events = LaunchIntentSource.launchParams
        // Each launch intent is handled only once
        if (intent === LaunchIntentSource.lastIntent) {
            return
        }
        // The intent is stored before the action check, so an unsupported intent is also
        // remembered; the === check compares identity, so an equal but distinct Intent object
        // still gets through.
        LaunchIntentSource.lastIntent = intent
        val action = intent.action
        // A missing category set becomes empty, and containsAll of an empty set is true, so an
        // intent with no categories passes the category check.
        val categories: Set<String> = intent.categories ?: emptySet()
        if (action == null ||
            !LaunchIntentSource.supportedActions.contains(action) ||
            !LaunchIntentSource.supportedCategories.containsAll(categories)
        ) {
            return
        }
        val data = intent.data
        if (data != null) {
            // Each query name maps to its getQueryParameter value; data with ?a=1&b=2 gives {a=1,
            // b=2}. A data URI without a query gives an empty map, so nothing is sent and the
            // extras are not tried.
            val params = data.queryParameterNames.associateWith { data.getQueryParameter(it) }
            if (params.isNotEmpty()) {
                events.onNext(NavigationInfo(params))
                return
            }
        } else {
            val extras = intent.extras
            if (extras != null) {
                // Values are turned into strings, with null values becoming empty strings, and the
                // map is made mutable so the type key can be added below.
                val params = extras.keySet()
                    .associateWith { extras.get(it)?.toString() ?: "" }
                    .toMutableMap()
                if (params.isNotEmpty()) {
                    // Extras with a delivery URL are marked as a delivery order
                    if (params.containsKey("DeliveryUrl")) {
                        params["NAVIGATION_INFO_TYPE"] = "DELIVERY_ORDER_TYPE"
                    }
                    events.onNext(NavigationInfo(params))
                }
            }
        }
    }

    /**
     * delegates is notified before super.onDestroy runs.
     */
    override fun onDestroy() {
        delegates.onCreate()
        super.onDestroy()
    }

    /**
     * onPostResume runs after onResume, so the delegates call in onResume happens first and this
     * one follows it.
     */
    override fun onPostResume() {
        super.onPostResume()
        delegates.onStop()
    }

    override fun onResume() {
        super.onResume()
        delegates.onDestroy()
    }
}
