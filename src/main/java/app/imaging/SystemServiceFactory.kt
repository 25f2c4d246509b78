/*
 * Lazily produces one of several app services, with the kind fixed at construction selecting which
 * one each invoke builds.
 */
package app.imaging

import android.app.UiModeManager
import android.content.Context
import android.os.Build

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.callbacks2.Api31Support
import app.callbacks2.LegacySupport
import app.device2.DeviceState
import com.lanviren.taxi.customer.application.PassengerApp

// kind 0 gives Crashlytics, 1 the UI mode manager, 2 the SDK-dependent implementation
class SystemServiceFactory : () -> Any {
    val kind : Int
    val app : PassengerApp

    constructor(app: PassengerApp, kind: Int) {
        this.kind = kind
        this.app = app
    }

    /**
     * The AppModule argument is not stored; this constructor only picks kind 2.
     */
    constructor(appModule: app.callbacks3.AppModule, app: PassengerApp) : this(
        app,
        2,
    )

    override fun invoke() : Any {
        when (kind) {
            0 -> {
                val crashlytics = FirebaseCrashlytics.getInstance()
                // The standby bucket is recorded as a Crashlytics custom key only when DeviceState
                // reports one.
                val standbyBucket = DeviceState.getStandbyBucket(app)
                if (standbyBucket != null) {
                    crashlytics.setCustomKey("STANDBY_BUCKET", standbyBucket.toInt())
                }
                return crashlytics
            }
            1 -> {
                val value = app.getSystemService(Context.UI_MODE_SERVICE)
                return value as UiModeManager
            }
            else -> {
                // Devices on API 31 or newer get Api31Support and older ones get LegacySupport,
                // with a new instance created on every invoke.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    return Api31Support(app)
                }
                return LegacySupport()
            }
        }
    }
}
