/*
 * A single zero-argument function object that picks one of many unrelated providers or actions by
 * its integer index, casting the stored target to the type that branch needs. Each call reads the
 * target once and returns one value as Any?; branches that only cause side effects return Unit,
 * and the focus-state branch returns true. The largest branch decodes an image in two passes: a
 * bounds-only pass and an EXIF orientation read first, then a sampled, density-scaled decode and a
 * canvas redraw for rotation or mirroring. Other branches build a database helper, look up system
 * services, create view binders, invalidate nodes or flip a boolean state. There is no shared
 * state beyond the two constructor fields, so calls can come in any order.
 */
package app.coroutines

import app.core3.TypedDelegate

import activityoptions.ActivityOptionsWrapper

import actions.OptionalAction
import actions.StateProvider

import android.app.ActivityOptions
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.CompoundButton

import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM

import app.enums.ImageSourceAnimations

import builders.DescriptorBuilders

import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.android.presentation.view.ViewImageActivity
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import com.lanviren.taxi.customer.view.PassengerLauncherActivity
import com.taxif.passenger.R

import common.CloseableUtils

import components.ComponentFactory

import app.database.cursor.DatabaseConfig
import app.database.cursor.DatabaseOpenHelper

import decode.BitmapDecoder
import decode.DecodedImage
import decode.ExifData
import decode.ExifStreamWrapper
import decode.ImageDefaults
import decode.StreamErrorCapture

import descriptors.ContextDescriptor
import descriptors.DescriptorImpl
import descriptors.SerialDescriptorElement
import descriptors.SerialKind

import errors.InvalidAlignmentException

import exif.ExifReader

import geometry.EmptyResult

import hashing.DescriptorUtils

import holder.RefHolder

import image.ConfigResolver

import app.dispatch4.InputConnectionHost
import input.InputMethodController

import layout.LayoutBounds

import app.recyclerlist.ActivityRecyclerList

import listeners.CheckedChangeListener

import mapping.ErrorMapper

import mathutil.DensityConverter

import app.model.ModelLoader

import node.AttachableNode

import nodes.FocusNodeUtils

import overscroll.OverscrollConfig
import overscroll.OverscrollFactory
import overscroll.OverscrollLocals
import overscroll.OverscrollNode

import app.callbacks.ImagePickerHelper

import prefs.ContextHolder

import app.ui4.ProgressOverlay

import providers.ProviderContext

import reflect.BoundMethodReference

import app.ui.search.ItemType

import request.DecodeOptionKeys
import request.DecodeRequest
import request.ResizeKey

import resize.PrecisionMode
import resize.ResizeDimension
import resize.ResizeMode

import app.core6.MutableBooleanState

import scope.ScopeHost

import screens.ScreenViewModel

import serialization.PolymorphicTypeSerializer

import sizing.SizeCalculator

import state.ScopedState

import stream.InputStreamAdapter
import stream.SourceBuffer
import stream.SourceWrapper
import stream.Sources

import toggle.DrawNode
import toggle.StateHost

import values.ValueHolder

import views.ItemTypeEntries
import app.presentation.SignInStatusBinder
import views.ToolbarHost
import app.presentation.WebBrowserUrlBinder

import app.ui.binding.CheckBoxHolder
import app.ui.binding.ImageWidget

import java.io.File

/**
 * Both fields are fixed at construction. A target of the wrong type for the index fails at that
 * branch's cast. A null target only passes the cast in branch 24, whose target type is nullable.
 */
public class ProviderFunction(@JvmField public val target: Any?, @JvmField public val index: Int) : Function0<Any?> {

    public override operator fun invoke(): Any? {
        val target = this.target
        when (this.index) {
            0 -> {
                // The target is cast to BoundsNode. Its bounds are computed only while the node is
                // attached; otherwise the shared EmptyResult.EMPTY comes back.
                val node: AttachableNode = target as BoundsNode
                return if (node.isAttached) LayoutBounds.boundsOf(node) else EmptyResult.EMPTY
            }
            1 -> return target as ValueHolder
            // Clears the blocks field of the live data and returns Unit.
            2 -> {
                (target as CoroutineLiveData<*>).blocks = null
                return Unit
            }
            3 -> return (target as ViewModelStoreOwner).savedStateHandlesVM
            // MODE_PRIVATE limits the preferences file to this application's user id.
            4 -> return (target as ContextHolder).context.getSharedPreferences("stripe_shared_prefs", Context.MODE_PRIVATE)
            5 -> return (target as ComponentFactory).create()
            6 -> {
                val config = target as DatabaseConfig
                val name = config.name
                val helper: SQLiteOpenHelper
                // Both conditions must hold for the no-backup path. A null name, or the flag being
                // off, passes config.name through unchanged in the else branch.
                if (name != null && config.useNoBackupDirectory) {
                    // An absolute path keeps the database in the no-backup directory of this context.
                    val file = File(config.context.noBackupFilesDir, name)
                    helper = DatabaseOpenHelper(
                        config.context,
                        file.absolutePath,
                        RefHolder(13),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    helper = DatabaseOpenHelper(
                        config.context,
                        config.name,
                        RefHolder(13),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // Applied before the helper is returned, so the journal mode is already chosen by
                // the time a caller first opens the database.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            7 -> return PassengerLauncherActivity.provideLazyValue(target as PassengerLauncherActivity)
            8 -> {
                val decoder = target as BitmapDecoder
                val options = BitmapFactory.Options()
                val request: DecodeRequest = decoder.options
                // Errors raised while reading the source are recorded on errorCapture rather than
                // surfacing through BitmapFactory. They are rethrown after the bounds pass, after
                // the EXIF read and after the full decode.
                val errorCapture = StreamErrorCapture(decoder.imageSource.source())
                val buffered: SourceBuffer = Sources.buffer(errorCapture)

                // First pass only reads the image bounds and mime type from a peeked copy of the stream.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(InputStreamAdapter(Sources.buffer(SourceWrapper(buffered)), 1), null, options)
                errorCapture.exception?.let { throw it }
                options.inJustDecodeBounds = false

                // The mime type from the bounds pass decides whether EXIF is read. Only JPEG,
                // WebP, HEIC and HEIF are checked; any other type or a null type yields
                // ExifData.NONE.
                val mimeType = options.outMimeType
                val exifData: ExifData
                if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" ||
                            mimeType == "image/heic" || mimeType == "image/heif")
                ) {
                    val reader = ExifReader(ExifStreamWrapper(InputStreamAdapter(Sources.buffer(SourceWrapper(buffered)), 1)))
                    val orientation = reader.getAttributeInt(1, "Orientation")
                    // Orientations 2, 4, 5 and 7 mean a mirrored image. For example, orientation 7
                    // gives flipped = true and a rotation of 90, while 3 gives 180 with no flip.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (reader.getAttributeInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = ExifData(rotation, flipped)
                } else {
                    exifData = ExifData.NONE
                }
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                errorCapture.exception?.let { throw it }

                // The decoded bitmap is requested immutable. The color space is set only when one
                // is resolved, so otherwise the decoder's own choice stands.
                options.inMutable = false
                val colorSpace = ConfigResolver.resolve(request, DecodeOptionKeys.COLOR_SPACE) as ColorSpace?
                val context = request.context
                if (colorSpace != null) {
                    options.inPreferredColorSpace = ConfigResolver.resolve(request, DecodeOptionKeys.COLOR_SPACE) as ColorSpace?
                }
                options.inPremultiplied = ConfigResolver.resolve(request, DecodeOptionKeys.PREMULTIPLIED) as Boolean
                var config = ConfigResolver.resolve(request, DecodeOptionKeys.BITMAP_CONFIG) as Bitmap.Config?
                // Rotated or flipped bitmaps are redrawn on a canvas, which a hardware bitmap does not allow.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // This check runs after the hardware override above. A rotated JPEG with no
                // requested config can therefore still move from ARGB_8888 to RGB_565 when the
                // option allows it.
                if ((ConfigResolver.resolve(request, DecodeOptionKeys.ALLOW_RGB565) as Boolean) &&
                    config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                // A source that reports RGBA_F16 keeps that config unless a hardware bitmap was
                // requested.
                options.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16
                    else config

                // The bounds pass can leave the width or height at zero or below. In that case no
                // sampling or scaling is attempted.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // For 90 or 270 degree rotations the stored width and height are swapped, so
                    // the target size is compared against the upright image.
                    val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                    val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                    val scaleMode: ResizeMode = request.scale
                    // Width and height are packed into the high and low 32 bits.
                    val dstSize = SizeCalculator.computeDstSize(
                        srcWidth,
                        srcHeight,
                        request.size,
                        scaleMode,
                        ConfigResolver.resolve(request, ResizeKey.MAX_SIZE) as ResizeDimension?
                    )
                    // The high 32 bits of dstSize hold the width and the low 32 bits hold the
                    // height.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Integer division then rounding down to a power of two. For a 4000x3000
                    // source and a 1000x1000 target: 4000/1000 = 4 gives 4, and 3000/1000 = 3
                    // gives 2. A source smaller than the target divides to 0, which becomes a
                    // sample of 1 below.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    // Ordinal 0 takes the smaller sample, keeping both sampled sides at or above
                    // the target; ordinal 1 takes the larger. Any other ordinal throws. In the
                    // example, ordinal 0 gives 2 and ordinal 1 gives 4.
                    var sampleSize = when (scaleMode.ordinal) {
                        0 -> Math.min(widthSample, heightSample)
                        1 -> Math.max(widthSample, heightSample)
                        else -> throw InvalidAlignmentException(0)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // The scales are measured against the sampled size. With sample 2 the image is
                    // 2000x1500, giving 0.5 and about 0.667; ordinal 0 takes the maximum, 0.667,
                    // which yields about 1333x1000. With sample 4 (1000x750) the scales are 1.0
                    // and 1.333; ordinal 1 takes 1.0 and the image stays unscaled.
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    var scale = when (scaleMode.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw InvalidAlignmentException(0)
                    }
                    // Inexact precision never enlarges an image past its sampled size.
                    if (request.precision == PrecisionMode.INEXACT && scale > 1.0) {
                        scale = 1.0
                    }
                    val isUnscaled = scale == 1.0
                    options.inScaled = !isUnscaled
                    if (!isUnscaled) {
                        // The remaining scale is applied through the density ratio.
                        if (scale > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Int.MAX_VALUE
                            // is used as the larger term so the ratio keeps precision without
                            // overflowing. A scale of 0.667 sets inDensity to Int.MAX_VALUE and
                            // inTargetDensity to about two thirds of it.
                            options.inDensity = DensityConverter.round(Int.MAX_VALUE / scale)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = DensityConverter.round(Int.MAX_VALUE * scale)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // If the decode throws, the buffer is closed together with the error and the error
                // is rethrown. On success it is closed before the captured error and the null
                // result are checked.
                val decoded: Bitmap? = try {
                    BitmapFactory.decodeStream(InputStreamAdapter(buffered, 1), null, options)
                } catch (e: Throwable) {
                    CloseableUtils.closeFinally(buffered, e)
                    throw e
                }
                buffered.close()
                errorCapture.exception?.let { throw it }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                var bitmap: Bitmap = decoded
                // Matching the bitmap's density to the display density makes the BitmapDrawable
                // draw it at its pixel size, with no further density rescaling.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // The mirror is applied before the rotation, both about the center. The mapped
                // rectangle is then moved back to the origin. For example, a 400x300 bitmap
                // rotated 90 degrees maps to left 50, top -50, so it is translated by (-50, 50)
                // into a 300x400 result.
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    val transformed: Bitmap
                    // Quarter turns swap the output width and height. A bitmap with no reported
                    // config falls back to ARGB_8888.
                    if (rotationDegrees != 90 && rotationDegrees != 270) {
                        val bitmapConfig = bitmap.config
                        transformed = Bitmap.createBitmap(
                            bitmap.width,
                            bitmap.height,
                            bitmapConfig ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        val bitmapConfig = bitmap.config
                        transformed = Bitmap.createBitmap(
                            bitmap.height,
                            bitmap.width,
                            bitmapConfig ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, ImageDefaults.PAINT)
                    // The source is recycled once drawn, so only the transformed bitmap reaches
                    // the returned drawable.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val image = ConfigResolver.toImage(BitmapDrawable(context.resources, bitmap))
                // The image counts as sampled when the sample size is above 1 or when density
                // scaling is on, which includes upscaling.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodedImage(image, isSampled)
            }
            9 -> {
                // The input method service is fetched through the context of the controller's
                // view.
                val systemService = ((target as InputMethodController).view as View).context
                    .getSystemService("input_method")
                return systemService as InputMethodManager
            }
            // The connection is created for that view with fullEditor set to false.
            10 -> return BaseInputConnection((target as InputConnectionHost).view, false)
            11 -> return ErrorMapper.map((target as ScopeHost).current())
            12 -> {
                // The cached value is cleared first, then semantics, layout and draw are
                // invalidated in that order, and true is returned.
                val state = target as ScopedState
                state.cachedValue = null
                FocusNodeUtils.invalidateSemantics(state)
                FocusNodeUtils.invalidateLayout(state)
                FocusNodeUtils.invalidateDraw(state)
                return true
            }
            13 -> return ModelLoader((target as ProviderContext).context)
            // The view is looked up again on every call rather than kept.
            14 -> return (target as Card3DSecureActivity).findViewById<WebView>(R.id.card_3d_secure_webview)
            15 -> {
                val activity = target as RegionPickerActivity
                // The item types and a bound reference to the activity's createViewHolder, with
                // arity 2, are paired in a TypedDelegate. That delegate becomes the factory for
                // the list at region_picker_list.
                val typeEnumValues: Array<out Enum<*>> = ItemTypeEntries.entries.toTypedArray<ItemType>()
                val viewHolderCreator = BoundMethodReference(
                    2,
                    activity,
                    RegionPickerActivity::class.java,
                    "createViewHolder",
                    "createViewHolder(Lcom/lanviren/mobile/presentation/presenter/regionpicker/RegionPickerView\$ItemType;Lkotlin/jvm/functions/Function1;)Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;",
                    0,
                    3
                )
                val factory = TypedDelegate(typeEnumValues, viewHolderCreator)
                return ActivityRecyclerList(activity, R.id.region_picker_list, factory, null, null)
            }
            16 -> return SignInStatusBinder(target as SignInStatusActivity)
            17 -> return ProgressOverlay(target as ToolbarHost, R.id.toolbar_progress)
            18 -> return ImageWidget(target as ViewImageActivity, R.id.view_image_image)
            19 -> return WebBrowserUrlBinder(target as WebBrowserActivity)
            20 -> {
                val serializer = target as PolymorphicTypeSerializer
                // The descriptor starts with no elements. It is built through a ProviderAction
                // with index 13 over the same serializer, then wrapped together with the
                // serializer's base class.
                val descriptor = DescriptorBuilders.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    SerialKind.OPEN,
                    arrayOf<SerialDescriptorElement>(),
                    ProviderAction(serializer, 13)
                )
                return ContextDescriptor(descriptor, serializer.baseClass)
            }
            21 -> {
                val node = target as OverscrollNode
                // The node's config is replaced by the current local value every time. A null
                // config also clears any previous factory.
                val config = FocusNodeUtils.currentValueOf(node, OverscrollLocals.LOCAL_CONFIG) as OverscrollConfig?
                node.config = config
                var factory: OverscrollFactory? = null
                if (config != null) {
                    factory = OverscrollFactory(config.context, config.density, config.glowColor, config.drawPadding)
                }
                node.factory = factory
                return Unit
            }
            22 -> {
                val state: MutableBooleanState = (target as StateHost).toggleState
                // The stored value is cast to Boolean and inverted in place.
                state.value = !(state.value as Boolean)
                return Unit
            }
            23 -> {
                FocusNodeUtils.invalidateDraw(target as DrawNode)
                return Unit
            }
            24 -> {
                // A null action or a null callback does nothing, and Unit is returned either way.
                val action = target as OptionalAction?
                if (action != null) {
                    action.getCallback()?.invoke()
                }
                return Unit
            }
            25 -> return (target as ScreenViewModel).uiState
            26 -> {
                val descriptor = target as DescriptorImpl
                // The hash is computed from the descriptor together with its type parameter
                // descriptors.
                return DescriptorUtils.hashCodeImpl(descriptor, descriptor.typeParameterDescriptors)
            }
            27 -> {
                // notifyEnabled is set before the listener is attached, and the holder itself is
                // passed into that listener.
                val checkBox = CheckBoxHolder(target as AddCreditCardActivity, R.id.add_card_make_default_switch)
                checkBox.notifyEnabled = true
                (checkBox.view as CompoundButton).setOnCheckedChangeListener(CheckedChangeListener(checkBox, 1))
                return checkBox
            }
            28 -> return (target as StateProvider).getState().value as Boolean
            else -> {
                // Every index not matched above, including negative values and anything above 28,
                // reaches this branch. It builds custom enter and exit animation options for the
                // helper's activity.
                val helper = target as ImagePickerHelper
                val animations: ImageSourceAnimations = helper.animations
                val options = ActivityOptions.makeCustomAnimation(
                    helper.activity,
                    animations.enterAnim,
                    animations.exitAnim
                )
                return ActivityOptionsWrapper(options)
            }
        }
    }
}
