package modules

import android.content.Context

/**
 * Stand-in for the services library's module version policy (outside code): from the local and
 * remote versions it reads through versions, it picks which copy of a module to load.
 */
interface VersionPolicy {
    fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): SelectionResult
}
