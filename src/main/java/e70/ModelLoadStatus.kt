package e70

/**
 * Whether the bundled model was mapped into memory: the model loader sets it true after a
 * successful load and false after a failed one. It starts false, before any load.
 */
object ModelLoadStatus {
    @Volatile
    @JvmStatic
    var loaded: Boolean = false
        private set

    @JvmStatic
    fun setLoaded(value: Boolean) {
        loaded = value
    }
}
