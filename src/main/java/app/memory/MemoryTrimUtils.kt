/*
 * Supports reacting to memory trim callbacks: a map translates raw trim level integers into
 * TrimLevel values, three sets sort those levels into UI-hidden, running and background groups,
 * and mutable counters sit alongside them as shared state. Two helpers turn byte counts into
 * whole-unit text.
 */
package app.memory

import logging.Logger2

object MemoryTrimUtils {
    @JvmField
    val log: Logger2 = Logger2.create(MemoryTrimUtils::class.java)

    @JvmField
    var byteCounter = 0L

    /** When BaseActivity.onTrimMemory last reported, in ms; it reports at most once per 100 ms. */
    @JvmField
    var lastTrimTime = 0L

    // Keyed by the ComponentCallbacks2 trim level values
    @JvmField
    val trimLevels = mapOf(
        20 to TrimLevel.TRIM_MEMORY_UI_HIDDEN,
        5 to TrimLevel.TRIM_MEMORY_RUNNING_MODERATE,
        10 to TrimLevel.TRIM_MEMORY_RUNNING_LOW,
        15 to TrimLevel.TRIM_MEMORY_RUNNING_CRITICAL,
        40 to TrimLevel.TRIM_MEMORY_BACKGROUND,
        60 to TrimLevel.TRIM_MEMORY_MODERATE,
        80 to TrimLevel.TRIM_MEMORY_COMPLETE
    )

    @JvmField
    val uiHiddenLevels = setOf(TrimLevel.TRIM_MEMORY_UI_HIDDEN)

    /**
     * The three sets do not overlap, and together they cover all seven levels in trimLevels.
     */
    @JvmField
    val runningLevels = setOf(
        TrimLevel.TRIM_MEMORY_RUNNING_MODERATE,
        TrimLevel.TRIM_MEMORY_RUNNING_LOW,
        TrimLevel.TRIM_MEMORY_RUNNING_CRITICAL
    )

    @JvmField
    val backgroundLevels = setOf(
        TrimLevel.TRIM_MEMORY_BACKGROUND,
        TrimLevel.TRIM_MEMORY_MODERATE,
        TrimLevel.TRIM_MEMORY_COMPLETE
    )

    @JvmStatic
    fun formatKilobytes(bytes: Long): String {
        // Integer division truncates, so 1536 bytes gives "1 KB" and anything under 1024 gives "0
        // KB".
        val kbytes = (bytes / 1024)
        return "$kbytes KB"
    }

    @JvmStatic
    fun formatMegabytes(bytes: Long): String {
        // Two truncating divisions: 1572864 bytes becomes 1536, then 1, giving "1 MB".
        val mbytes = (bytes / 1024 / 1024)
        return "$mbytes MB"
    }
}
