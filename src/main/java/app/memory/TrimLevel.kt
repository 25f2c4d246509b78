package app.memory

/**
 * The memory trim levels the system reports to onTrimMemory, one constant a ComponentCallbacks2
 * level; label names the level in the trim report.
 */
enum class TrimLevel(@JvmField val label: String) {
    TRIM_MEMORY_UI_HIDDEN("TRIM_MEMORY_UI_HIDDEN"),
    TRIM_MEMORY_RUNNING_MODERATE("TRIM_MEMORY_RUNNING_MODERATE"),
    TRIM_MEMORY_RUNNING_LOW("TRIM_MEMORY_RUNNING_LOW"),
    TRIM_MEMORY_RUNNING_CRITICAL("TRIM_MEMORY_RUNNING_CRITICAL"),
    TRIM_MEMORY_BACKGROUND("TRIM_MEMORY_BACKGROUND"),
    TRIM_MEMORY_MODERATE("TRIM_MEMORY_MODERATE"),
    TRIM_MEMORY_COMPLETE("TRIM_MEMORY_COMPLETE"),
}
