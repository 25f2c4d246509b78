/*
 * Drives capturing or picking an image and then cropping it. Four launchers are registered when
 * the helper is built, each tied to an ImagePickerCallback of a different kind. Those callbacks
 * call back into startCrop, toContentUri and applyTransition. startCrop builds crop options from
 * the shape and aspect fields, creates a temp JPEG in the cache directory as the crop output, and
 * launches the crop contract. The temp file path is stored in shared preferences so the camera
 * callback can find the photo when the result returns.
 */
package app.callbacks

import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import app.common.LazyValues
import app.enums.ImageSourceAnimations
import app.host.HostActivity
import app.image.crop.CardType
import app.image.crop.CropInput
import app.image.crop.CropOptions
import app.image.crop.CropShape
import app.coroutines.ProviderFunction
import logging.Logger2
import app.recyclerlist.ActionConsumer
import com.canhub.cropper.CropImageContract
import java.io.File
import java.io.IOException

class ImagePickerHelper(
    val activity: HostActivity,
    val shape: RectangleShape,
    val aspectX: Int,
    val aspectY: Int,
    val cropOptions: ImageSourceAnimations?,
    val resultConsumer: ActionConsumer
) {

    val logger: Logger2 = Logger2.create(ImagePickerHelper::class.java)

    /**
     * The kind given to each callback selects its branch: 0 is the camera, 1 is content, 2 is
     * visual media and 3 is crop.
     */
    val takePictureLauncher =
        activity.registerForResult(
            ImagePickerCallback(this, 0),
            ActivityResultContracts.TakePicture()
        )
    val pickContentLauncher =
        activity.registerForResult(
            ImagePickerCallback(this, 1),
            ActivityResultContracts.GetContent()
        )
    val pickMediaLauncher =
        activity.registerForResult(
            ImagePickerCallback(this, 2),
            ActivityResultContracts.PickVisualMedia()
        )
    val cropLauncher =
        activity.registerForResult(
            ImagePickerCallback(this, 3),
            CropImageContract()
        )

    val lazyHelper = LazyValues.create(ProviderFunction(this, 29))

    /**
     * The close animations are applied only when both are set. A null cropOptions, or a missing
     * enter or exit id, leaves the default transition.
     */
    fun applyTransition() {
        val animations = cropOptions

        val enter = animations?.closeEnterAnim
        val exit = animations?.closeExitAnim

        if (enter != null && exit != null)
            activity.overridePendingTransition(enter, exit)
    }

    /**
     * Returns null when the file cannot be created. On success the absolute path is saved under
     * the photo path key, replacing any earlier value, and ImagePickerCallback kind 0 reads it
     * from there.
     */
    fun createTempImageFile(): File? {
        val context: Context = activity

        val name = "TMP_PHOTO_" + System.currentTimeMillis()

        val file = try {
            File.createTempFile(name, ".jpg", context.cacheDir)
        } catch (e: IOException) {
            MainScreen.logger.error("Error occurred while creating the File", e)
            null
        }

        return if (file != null) {
            context.getSharedPreferences("IMAGE_HELPER_PREFERENCES_NAME", Context.MODE_PRIVATE)
                .edit().putString("IMAGE_HELPER_PHOTO_PATH_KEY", file.absolutePath).apply()
            file
        } else null
    }

    /**
     * The authority is the package name plus ".fileprovider". It has to match a FileProvider
     * declared for the app, otherwise getUriForFile throws IllegalArgumentException.
     */
    fun toContentUri(file: File): Uri {
        val context: Context = activity
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )
        return uri
    }

    /**
     * A null uri does nothing: no temp file is created and no crop is launched.
     */
    fun startCrop(uri: Uri?) {
        if (uri != null) {

            val cropOptions = CropOptions()

            with(cropOptions) {
                backgroundColor = Color.BLACK
                strokeWidth = 8
                fixAspectRatio = false
                if (shape == RectangleShape.CIRCLE) {
                    cropShape = CropShape.OVAL
                    showCircleGuide = true
                }
                // The ratio is copied only when both sides are positive. For example, 16 and 9
                // give a 16:9 crop with RESIZE_INSIDE, while 0 and 0 leave the crop free-form.
                if (this@ImagePickerHelper.aspectX > 0 && this@ImagePickerHelper.aspectY > 0) {
                    this.aspectX = this@ImagePickerHelper.aspectX
                    this.aspectY = this@ImagePickerHelper.aspectY

                    resizeMode = CardType.RESIZE_INSIDE
                }

                // This overwrites the stored photo path, which the camera callback has already
                // read by now. If file creation fails, outputUri stays unset and the crop still
                // launches.
                createTempImageFile()?.let {
                    outputUri = toContentUri(it)
                }
            }


            val input = CropInput(uri, cropOptions)
            cropLauncher.launch(input, null)
        }
    }
}
