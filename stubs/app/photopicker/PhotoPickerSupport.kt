package app.photopicker

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.ext.SdkExtensions

/**
 * Stand-in for the activity library's photo-picker checks (outside code): whether the system photo
 * picker exists (Android 13, or Android 11 with the SDK extension level 2), and else which
 * system-only activity answers the back-ported picker's action, if any.
 */
object PhotoPickerSupport {
    const val ACTION_SYSTEM_FALLBACK_PICK_IMAGES = "androidx.activity.result.contract.action.PICK_IMAGES"

    @JvmStatic
    fun isSystemPickerAvailable(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)

    @JvmStatic
    fun findPickerActivity(context: Context): ResolveInfo? =
        context.packageManager.resolveActivity(
            Intent(ACTION_SYSTEM_FALLBACK_PICK_IMAGES),
            PackageManager.MATCH_SYSTEM_ONLY
        )
}
