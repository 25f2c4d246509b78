package app.callbacks2

import androidx.appcompat.app.AppCompatDelegate
import app.core3.NightMode
import app.results.ResultData

/**
 * Applies the app's night mode before API 31, where the system keeps none per app: it becomes the
 * compat library's default night mode. DEVICE_SPECIFIC follows the system.
 */
class LegacySupport : ResultCallback {
    override fun onResult(result: ResultData) {
        AppCompatDelegate.setDefaultNightMode(
            when (result as NightMode) {
                NightMode.OFF -> AppCompatDelegate.MODE_NIGHT_NO
                NightMode.ON -> AppCompatDelegate.MODE_NIGHT_YES
                NightMode.DEVICE_SPECIFIC -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            },
        )
    }
}
