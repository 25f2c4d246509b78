package app.selection

import android.provider.MediaStore
import app.photopicker.PhotoPickerSupport

/**
 * Stand-in for the activity library's photo-picker limits (outside code): the most items a
 * picker request may ask for, as the system picker allows it, and unbounded otherwise.
 */
object SelectionLimits {
    @JvmStatic
    fun maxItems(): Int =
        if (PhotoPickerSupport.isSystemPickerAvailable()) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE
}
