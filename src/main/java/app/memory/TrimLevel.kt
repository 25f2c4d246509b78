package app.memory

/**
 * The memory trim levels the platform reports through onTrimMemory, under their ComponentCallbacks2
 * names; [label] is what the trim reports print.
 */
enum class TrimLevel {
    TRIM_MEMORY_UI_HIDDEN,
    TRIM_MEMORY_RUNNING_MODERATE,
    TRIM_MEMORY_RUNNING_LOW,
    TRIM_MEMORY_RUNNING_CRITICAL,
    TRIM_MEMORY_BACKGROUND,
    TRIM_MEMORY_MODERATE,
    TRIM_MEMORY_COMPLETE;

    val label: String
        get() = name
}
