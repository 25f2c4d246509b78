package app.presentation

/**
 * One outcome of a permission prompt that runs the action it holds: kind 0 is the permission
 * refused for good, kind 1 the permission denied this time. The web page's chrome client hands
 * both the same deny action.
 */
class PermissionResultCallback(private val action: Runnable, val kind: Int) : Runnable {
    override fun run() {
        action.run()
    }
}
