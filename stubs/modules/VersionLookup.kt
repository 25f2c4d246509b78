package modules

import android.content.Context

/**
 * Stand-in for the services library's version source as its loader hands it to a policy (outside
 * code): the remote version of a module (forced asks for a staged copy too) and the local one.
 */
interface VersionLookup {
    fun getResourceIdentifierForced(context: Context, name: String, defType: Boolean): Int

    fun getResourceIdentifier(resources: Context, name: String): Int
}
