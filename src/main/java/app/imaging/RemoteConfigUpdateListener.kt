/*
 * Reacts to real-time Remote Config updates by activating the fetched values and reporting the
 * outcome to the core listener.
 */
package app.imaging

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class RemoteConfigUpdateListener(
    val remoteConfig : FirebaseRemoteConfig,
    val coreListener : app.core3.CoreListener,
) : ConfigUpdateListener {
    override fun onError(error : FirebaseRemoteConfigException) {
        coreListener.onConfigError(error)
    }

    override fun onUpdate(configUpdate : ConfigUpdate) {
        // Only a successful activation reports the update. A cancelled one reports nothing, and a
        // failure is wrapped, so a cause message of "timeout" becomes "Update failed: timeout".
        val activation = remoteConfig.activate()
        activation.addOnSuccessListener {
            coreListener.onConfigUpdated(configUpdate)
        }.addOnCanceledListener {
        }.addOnFailureListener {
            coreListener.onConfigError(
                FirebaseRemoteConfigException("Update failed: ${it.message}", it)
            )
        }
    }
}
