package modules

/**
 * Stand-in for the services library's module selection (outside code): what a VersionPolicy
 * picked for one module. It holds the local and remote versions it read (0 when that copy is
 * absent) and the choice: 1 loads the remote copy, -1 the local one, 0 neither. Policies build it
 * empty and fill the fields in.
 */
class SelectionResult {
    @JvmField var localVersion: Int = 0

    @JvmField var remoteVersion: Int = 0

    @JvmField var selection: Int = 0
}
