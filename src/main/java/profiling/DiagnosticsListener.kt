package profiling

/**
 * Hears how installing the app's start-up profile went: that the profile found was compressed,
 * and the result code of the install (with whatever detail came with it).
 */
interface DiagnosticsListener {
    fun logCompressedProfile()

    fun logResultCode(lambda: Int, options: Any?)
}
