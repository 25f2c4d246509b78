package app.device2

import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build

/** What the device tells about how the system treats this app. */
object DeviceState {
    /**
     * The app's standby bucket (how often the system lets it run in the background), or null
     * before API 28, where the system has none, or when the service is unavailable.
     */
    @JvmStatic
    fun getStandbyBucket(context: Context): Int? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager? ?: return null
        return manager.appStandbyBucket
    }
}
