package app.callbacks2

import android.app.UiModeManager
import android.content.Context
import app.core3.NightMode
import app.results.ResultData

/**
 * Applies the app's night mode from API 31 on, where the system keeps a night mode per app:
 * OFF is always light, ON always dark, DEVICE_SPECIFIC follows the device.
 */
class Api31Support(private val context: Context) : ResultCallback {
    override fun onResult(result: ResultData) {
        val manager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        manager.setApplicationNightMode(
            when (result as NightMode) {
                NightMode.OFF -> UiModeManager.MODE_NIGHT_NO
                NightMode.ON -> UiModeManager.MODE_NIGHT_YES
                NightMode.DEVICE_SPECIFIC -> UiModeManager.MODE_NIGHT_AUTO
            },
        )
    }
}
