package install

import android.content.Intent
import app.ui7.LauncherCallbacks
import com.google.android.gms.security.ProviderInstaller

/**
 * Hears how the launcher's security provider install ended. A failure is only logged: whether
 * the device's services can be used at all is the launch check's business.
 */
class InstallCallback(val callbacks: LauncherCallbacks) : ProviderInstaller.ProviderInstallListener {

    override fun onProviderInstalled() {
    }

    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        callbacks.activity.logger.warn("Security provider install failed with code $errorCode")
    }
}
