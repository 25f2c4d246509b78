package modules

import android.content.Context

/**
 * Stand-in for the services library's module loader versions (outside code). A VersionPolicy asks
 * it for the version of a module shipped inside the app (local) and of the one the device's
 * services offer (remote); 0 means that copy is absent. This build has no loadable modules and no
 * device services to ask, so the loader answers 0 for both.
 */
interface ModuleVersions {
    fun getLocalVersion(context: Context, moduleId: String): Int

    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int

    companion object {
        @JvmStatic
        fun localVersion(context: Context, moduleId: String): Int = 0

        @JvmStatic
        fun remoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int = 0
    }
}
