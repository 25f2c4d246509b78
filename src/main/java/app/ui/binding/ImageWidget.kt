/*
 * Shows an image in a wrapped ImageView from a path, a URI, a resource id or posted data, and
 * falls back to a placeholder resource when nothing is loaded. loadFromPath builds a request and
 * checks the shared loader's memory cache under a key made from the URI text. On a hit it sets the
 * cached bitmap at once; on a miss it enqueues an action whose callback holds only a weak
 * reference to this widget. imageLoaded records whether a real image is shown: showPlaceholder
 * acts only while it is false, and clearImage cancels any pending request, resets the flag and
 * shows the placeholder.
 */
package app.ui.binding

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.callbacks.ImageLoadCallback
import app.imageloader.BitmapCache
import app.imageloader.CacheEntry
import app.imageloader.ImageLoader
import app.imageloader.ImageUtils
import app.imageloader.ImageViewAction
import app.imageloader.LoadRequest
import app.imageloader.LoaderDrawable
import app.imageloader.RequestCreator
import app.imaging.IntValueWrapper
import app.imaging.UriImageData
import fl.ContentDescriptor
import app.images.ImageData
import app.images.PostedImageData
import app.images.TextResource
import app.telemetry.ActionDispatcher
import ui.widget.Renderer
import java.lang.ref.Reference
import java.lang.ref.WeakReference

open class ImageWidget : WidgetHolder, Renderer {
    /**
     * Set once an image has been applied; while true, showPlaceholder and paint leave the view as
     * it is.
     */
    var imageLoaded: Boolean = false
    /**
     * Resource id used by showPlaceholder; null makes the placeholder an empty drawable.
     */
    var placeholderRes: Int? = null

    /**
     * textViewId is not used here; only the activity and viewId reach WidgetHolder.
     */
    constructor(activity: Activity, viewId: Int, textViewId: Int) : super(activity, viewId)

    constructor(activity: Activity, viewId: Int) : super(activity, viewId)

    constructor(view: View) : super(view)

    constructor(view: View, viewId: Int) : super(view, viewId)

    constructor(view: ImageView) : super(view)

    fun loadFromPath(path: String?) {
        // A null path clears the image, but a blank path throws below.
        if (path == null) {
            clearImage()
            return
        }
        val shared = ImageLoader.get()
        if (path.trim { it <= ' ' }.isEmpty()) {
            throw IllegalArgumentException("Path must not be empty.")
        }
        val parsed = Uri.parse(path)
        val request = RequestCreator(shared, parsed)
        // With setPlaceholder false, the blocks below that clear the drawable before loading are
        // skipped.
        request.setPlaceholder = false
        request.noFade = true
        val rootView = view
        val imageView = rootView as ImageView?
        val weakRef: Reference<ImageWidget> = WeakReference(this)
        val callback = ImageLoadCallback()
        callback.weakWidget = weakRef
        val data = request.data
        val uri = data.uri as Uri?
        System.nanoTime()
        // The main-thread check comes before any view is touched; a call from another thread
        // throws.
        if (Looper.getMainLooper().thread !== Thread.currentThread()) {
            throw IllegalStateException("Method call should happen from the main thread.")
        }
        if (imageView == null) {
            throw IllegalArgumentException("Target must not be null.")
        }
        // With no URI, any pending load for this view is cancelled and nothing new is requested.
        if (uri == null) {
            shared.cancelRequest(imageView)
            if (request.setPlaceholder) {
                imageView.setImageDrawable(null)
                if (imageView.drawable is Animatable) {
                    (imageView.drawable as Animatable).start()
                }
            }
        } else {
            RequestCreator.nextId.getAndIncrement()
            // Priority 0 counts as unset and becomes 2 before the LoadRequest is built.
            if (data.priority == 0) {
                data.priority = 2
            }
            val loadRequest = LoadRequest(uri, data.priority)
            // The key is the URI text plus a newline, for example "a/b.png" gives "a/b.png\n". It
            // is built in a shared StringBuilder that is reset to length 0 afterwards, so the next
            // call starts empty.
            val keyBuilder = ImageUtils.keyBuilder
            val uriText = uri.toString()
            keyBuilder.ensureCapacity(uriText.length + 50)
            keyBuilder.append(uriText)
            keyBuilder.append('\n')
            val stringKey = keyBuilder.toString()
            keyBuilder.setLength(0)
            val stats = shared.stats
            val cached = (shared.memory.cache as BitmapCache).get(stringKey) as CacheEntry?
            val bitmapHit: Bitmap? = cached?.bitmap
            // The stats handler gets message 0 for a cache hit and 1 for a miss.
            stats.handler.sendEmptyMessage(if (bitmapHit != null) 0 else 1)
            if (bitmapHit != null) {
                // On a hit, any pending request for this view is cancelled first, and a running
                // Animatable drawable is stopped before it is replaced.
                shared.cancelRequest(imageView)
                val context: Context = shared.context
                val noFade = request.noFade
                val current: Drawable? = imageView.drawable
                if (current is Animatable) {
                    current.stop()
                }
                imageView.setImageDrawable(LoaderDrawable(context, bitmapHit, current, 1, noFade))
                // imageLoaded is set only if the widget can still be reached through the weak
                // reference.
                val imageHolder = weakRef.get()
                if (imageHolder != null) {
                    imageHolder.imageLoaded = true
                }
            } else {
                if (request.setPlaceholder) {
                    imageView.setImageDrawable(null)
                    if (imageView.drawable is Animatable) {
                        (imageView.drawable as Animatable).start()
                    }
                }
                val noFade = request.noFade
                // On a miss, the load goes to the loader with the cache key and callback;
                // imageLoaded is not changed here.
                shared.enqueueAndSubmit(ImageViewAction(shared, imageView, loadRequest, stringKey, callback, noFade))
            }
        }
        // The original path string, not the parsed URI, is stored as the view's tag.
        rootView.setTag(path)
    }

    fun showPlaceholder() {
        if (!imageLoaded) {
            val size = placeholderRes
            if (size != null) {
                (view as ImageView).setImageResource(size)
            } else {
                (view as ImageView).setImageDrawable(null)
            }
        }
    }

    @JvmField
    var imageData: ImageData? = null

    final override fun paint(descriptor: ContentDescriptor?) {
        // Only an IntValueWrapper descriptor supplies a placeholder id; any other descriptor, or
        // null, sets placeholderRes to null.
        placeholderRes = (descriptor as? IntValueWrapper)?.value
        showPlaceholder()
    }

    fun setImageData(resource: ImageData?) {
        val currentData = imageData
        // Equal data is ignored, so setting the same value twice does not reload it.
        if (currentData != null && currentData == resource) {
            return
        }
        imageData = resource
        if (resource == null) {
            clearImage()
            return
        }
        // Each branch checks the concrete ImageData type; URI and resource-id data are set
        // directly and mark the image as loaded.
        if (resource is UriImageData) {
            val mediaUri = (resource as UriImageData).uri
            if (mediaUri != null) {
                (view as ImageView).setImageURI(mediaUri)
                imageLoaded = true
            } else {
                clearImage()
            }
        } else if (resource is IntValueWrapper) {
            (view as ImageView).setImageResource((resource as IntValueWrapper).value)
            imageLoaded = true
        } else if (resource is TextResource) {
            loadFromPath((resource as TextResource).path)
        } else if (resource is PostedImageData) {
            val drawableResource = resource as PostedImageData
            // Posted data runs later on the view's message queue through ActionDispatcher with
            // code 7, so nothing is shown within this call and imageLoaded is left as it is.
            view.post(ActionDispatcher(7, this, drawableResource))
        } else {
            // By this point imageData already holds the unsupported value.
            throw RuntimeException("Not supported ImageData consumed into AndroidImageDataViewWidget")
        }
    }

    final override fun setValue(value: Any?) {
        // The cast is unchecked: a value that is not ImageData throws ClassCastException.
        setImageData(value as ImageData?)
    }

    fun clearImage() {
        val shared = ImageLoader.get()
        val imageView = view as ImageView?
        if (imageView == null) {
            throw IllegalArgumentException("view cannot be null.")
        }
        // Pending loads are cancelled before the flag is reset, so showPlaceholder runs and
        // nothing is left to overwrite it.
        shared.cancelRequest(imageView)
        imageLoaded = false
        showPlaceholder()
    }

}
