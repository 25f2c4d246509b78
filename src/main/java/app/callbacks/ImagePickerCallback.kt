/*
 * Routes activity results in the image picker flow by kind: kind 0 handles the camera result,
 * kinds 1 and 2 pass a picked Uri on to cropping, and any other kind handles the crop result. The
 * camera branch reads the photo path that ImagePickerHelper.createTempImageFile saved in shared
 * preferences, so that file must exist before the camera is launched. A successful crop removes
 * temp files and hands the cropped Uri to the owner's resultConsumer.
 */
package app.callbacks

import android.content.Context
import android.net.Uri
import image.crop.CropCancelledException
import app.image.crop.CropResult
import app.imaging.UriImageData
import app.result.ResultCallback
import java.io.File

class ImagePickerCallback(val owner: ImagePickerHelper, val kind: Int) : ResultCallback {

    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                val booleanValue = result as Boolean
                owner.applyTransition()

                // A false result means no photo was taken, so only the transition is applied.
                if (booleanValue) {
                    val photoPath =
                        owner.activity.getSharedPreferences("IMAGE_HELPER_PREFERENCES_NAME", Context.MODE_PRIVATE)
                            .getString("IMAGE_HELPER_PHOTO_PATH_KEY", null)

                    when (photoPath) {
                        null -> owner.logger.error(
                            "Received on camera result when photo path is null",
                            NullPointerException()
                        )
                        else -> owner.startCrop(owner.toContentUri(File(photoPath)))
                    }
                }
            }
            // A null Uri means nothing was picked, and startCrop ignores it.
            1 -> owner.startCrop(result as Uri?)
            2 -> owner.startCrop(result as Uri?)
            else -> {
                val cropResult = result as CropResult
                val activity = owner.activity
                owner.applyTransition()

                val error = cropResult.error
                when {
                    error == null -> {
                        val sourceUri = cropResult.sourceUri
                        val prefix = "fileprovider/photos/TMP_PHOTO_"
                        CardViewHolderCreator.removeTempFile(activity, sourceUri, prefix)
                        CardViewHolderCreator.removeTempFile(activity, sourceUri, activity.cacheDir.path)
                        owner.resultConsumer.accept(
                            UriImageData(
                                activity.applicationContext,
                                cropResult.croppedUri
                            )
                        )
                    }
                    // A cancelled crop is dropped silently. Any other error is logged, and the
                    // consumer is not called.
                    error !is CropCancelledException ->
                        owner.logger.error("Error on crop image", error)
                }
            }
        }
    }
}
