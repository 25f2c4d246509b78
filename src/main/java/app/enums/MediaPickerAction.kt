package app.enums

import android.content.ActivityNotFoundException
import android.widget.Toast
import app.callbacks.ImagePickerHelper
import app.callbacks.RectangleShape
import app.mediatype.ImageOnly
import app.permission.ImageSource
import app.permission.ImageSourceListener
import app.photopicker.PhotoPickerSupport
import app.presentation.LazyHostActivity
import app.recyclerlist.ActionConsumer
import app.result.MediaPickRequest
import app.selection.SelectionLimits
import app.ui2.EmptyItem
import com.taxif.passenger.R
import java.util.function.Consumer

class MediaPickerAction(

    activity: EmptyItem, aspectX: Int, aspectY: Int, shape: RectangleShape, cropOptions: ImageSourceAnimations?
) : ImageSourceListener {

    private val picker = ImagePickerHelper(
        activity, shape, aspectX, aspectY, cropOptions, ActionConsumer(this, 19)
    )

    var resultCallback: Consumer<Any>? = null

    /**
     * This secondary constructor uses a 512 by 512 aspect and a circular crop shape.
     */
    constructor(activity: LazyHostActivity, callback: ImageSourceAnimations?) : this(
        activity,
        512,
        512,
        RectangleShape.CIRCLE,
        callback
    )

    /**
     * A null source, or any value other than CAMERA and GALLERY, reaches the empty branch and
     * launches nothing.
     */
    override fun onSourceSelected(imageSource: ImageSource?) {
        picker.run {
            when (imageSource) {
                ImageSource.CAMERA -> {

                    // If no temp file can be created, the camera is not launched at all.
                    val tempImageFile = createTempImageFile() ?: return
                    val tempImageUri = toContentUri(tempImageFile)

                    try {
                        // This launch can throw ActivityNotFoundException when no camera app
                        // handles it. The exception is caught below and shown as a toast.
                        takePictureLauncher.launch(tempImageUri, lazyHelper.value)
                    } catch (e: ActivityNotFoundException) {
                        logger.warn("There is no camera app on the device.", e)
                        Toast.makeText(
                            activity,
                            R.string.General_Toast_CameraAppNotFound,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                ImageSource.GALLERY -> {

                    val client = activity
                    val permissionHandler = lazyHelper.value

                    when {
                        // The photo picker path is taken when the system picker exists or a picker
                        // activity resolves for this client.
                        PhotoPickerSupport.isSystemPickerAvailable() || PhotoPickerSupport.findPickerActivity(client) != null -> {
                            // Request images only, keeping the default item limit
                            val maxItems = SelectionLimits.maxItems()
                            val request = MediaPickRequest()
                            request.mediaType = ImageOnly
                            request.maxItems = maxItems
                            pickMediaLauncher.launch(
                                request,
                                permissionHandler
                            )
                        }

                        else -> {
                            try {
                                pickContentLauncher.launch("image/*", permissionHandler)
                            } catch (e: ActivityNotFoundException) {
                                logger.warn("There is no photo gallery app on the device.", e)
                                Toast.makeText(
                                    client,
                                    R.string.General_Toast_GalleryAppNotFound,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
