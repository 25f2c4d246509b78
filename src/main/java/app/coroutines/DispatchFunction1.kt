/*
 * Packs many small single-argument callbacks into one class. Each instance captures a receiver and
 * a kind number at construction, and invoke switches on that number to pick an action. Each branch
 * casts the receiver and the argument to the types its action expects, so a receiver or argument
 * of the wrong type fails with a ClassCastException when the callback runs. Any kind outside 0 to
 * 28 falls to the last branch. Most branches act for their side effect and return Unit; the rest
 * build and return a value such as an intent, a view holder, a draw result or a scroll amount.
 * Branches 2 and 24 hold another instance of this class as their receiver and forward to it, so
 * callbacks can be chained.
 */
package app.coroutines

import android.content.Intent
import android.graphics.Path
import android.graphics.RectF
import android.view.View

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.recyclerview.widget.RecyclerView

import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity
import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity
import com.lanviren.taxi.android.presentation.view.TransactionsActivity
import com.lanviren.taxi.design.customviews.chip.ImageTextChip
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.taxif.passenger.R

import accountdata.AccountSource
import accounts.ConnectionsAccount
import app.lifecycle.SubscriptionHolder
import animation.AnimState
import animation.Converters
import callbacks.CameraCallback
import camera.CameraDefaults
import camera.CameraHandle
import cameraprovider.CameraProvider
import listing.ListCellContract
import cells.PackedOffset
import app.presentation.ChipHolder
import chips.DrawLambda
import completion.Completer
import corners.CornerMath
import descriptors.ClassDescriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorKinds
import descriptors.TypeDescriptor
import app.core.DispatchConsumer
import painter.LayoutScope
import drawing.GenericListData
import drawing.PathDrawAction
import drawscope.DrawStyle
import drawscope.DrawingScope
import drawscope.FillStyle
import drawscope.ImageDrawScope
import drawscope.StrokeStyle
import entries.ListEntry
import factories.DescriptorFactory
import fallback.HostLauncher
import foundation.BorderDrawCache
import foundation.CachedImageDraw
import foundation.CardViewHolderCreator
import wc.MultiTaskHolder
import foundation.RectBorderDraw
import foundation.RoundRectBorderDraw
import geometry.FocusCandidate
import geometry.RoundedBox
import geometry.SizeMath
import graphics.ColorTint
import graphics.Colors
import graphics.GraphicsPath
import graphics.ImageConfig
import graphics.PathFactory
import graphics.PathOutline
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import app.presentation.LazyHostActivity
import launchconfig.LauncherConfig
import app.stripe.ui.ActivityLauncher
import launchsettings.PaymentLauncherConfig
import layout.FocusTarget
import app.state3.DualStateHolder
import app.mode.AppMode
import app.chain.CoordinatorNode
import nodes.FocusNodeUtils
import providers.LazyRegistry
import math.MathUtils
import refresh.RefreshAction
import requests.AccountRequest
import results.WrappedInstance
import scrolling.Invocable
import scrolling.ScrollContainerNode
import scrolling.ScrollableNode
import serial.BaseTypeSerializer
import serialimpl.SingletonSerializer
import serialimpl.StringTypeDescriptor
import sheets.ConnectionsSheetArgs
import sheets.RegistryLauncher
import shapes.RoundRectChecks
import state.IntStateHolder
import transfer.ErrorMapper
import units.DpMath

import kotlin.jvm.internal.Ref

/**
 * Single-argument callback that runs one of several small actions, chosen by [kind],
 * against the captured [receiver].
 */
class DispatchFunction1(val receiver: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Takes the same two values in the opposite order and drops the third argument, so
     * DispatchFunction1(3, r, x) behaves the same as DispatchFunction1(r, 3).
     */
    constructor(kind: Int, receiver: Any?, unused: Any?) : this(receiver, kind)

    /**
     * The kind is read on every call, not cached, but it is a val, so one instance always runs the
     * same branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // Passes the argument, together with a value that FocusNodeUtils.readLocal reads
                // for this node, to the node's provideMenu function.
                val node = this.receiver as MenuProviderNode
                node.provideMenu.invoke(
                    p1 as DualStateHolder,
                    FocusNodeUtils.readLocal(node, AndroidCompositionLocals_androidKt.b),
                )
                Unit
            }
            1 -> {
                (p1 as (DualStateHolder) -> Any?).invoke(this.receiver as DualStateHolder)
                Unit
            }
            2 -> {
                // The argument must be a PopupMenuHost; any other CoordinatorNode ends the call
                // with the exception below instead of returning.
                val coordinatorNode = p1 as CoordinatorNode
                if (coordinatorNode !is PopupMenuHost) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                (this.receiver as DispatchFunction1).invoke(coordinatorNode.menuData)
                // Returns true after forwarding the host's menuData to the receiver callback,
                // which runs its own branch on that data.
                true
            }
            3 -> {
                // Ignores the argument and wraps the receiver with a fixed second value of 0.
                PackedOffset(this.receiver as ListCellContract, 0)
            }
            4 -> {
                (this.receiver as GenericListData).add(p1 as ListEntry)
                Unit
            }
            5 -> {
                (this.receiver as ErrorMapper).failed = true
                Unit
            }
            6 -> {
                (this.receiver as Completer).complete(null)
                Unit
            }
            7 -> {
                // The receiver takes two arguments: the state's current value and its velocity,
                // converted back through Converters.floatConverter.fromVector.
                val callback = this.receiver as (Any?, Any?) -> Any?
                val mapping = Converters.floatConverter
                val state = p1 as AnimState
                callback.invoke(state.valueHolder.value, mapping.fromVector.invoke(state.velocity))
                Unit
            }
            8 -> {
                // Builds a new holder on every call. The request comes from the argument, the
                // account wraps the captured source, and the third slot is always null.
                SubscriptionHolder(
                    p1 as AccountRequest,
                    ConnectionsAccount(this.receiver as AccountSource),
                    null,
                )
            }
            9 -> {
                // Ignores the argument. Reading the lazy value creates the view on first use, and
                // the same instance is returned on later calls.
                val activity = this.receiver as ExpirationDateActivity
                (activity.dateEditViewLazy as Lazy<*>).value as View
            }
            10 -> {
                (this.receiver as SelectTopUpMethodActivity)
                    .dispatch(DispatchConsumer(p1 as Enum<*>, 9))
                Unit
            }
            11 -> {
                val appMode = this.receiver as AppMode
                val view = p1 as View
                // Exactly one image is enabled for each of the two named modes, and any other mode
                // disables both. The view must contain both ids, because the result of
                // findViewById is used without a null check.
                view.findViewById<View>(R.id.sign_in_image_demo_prod_image_prod)
                    .isEnabled = appMode == AppMode.PROD_MODE_ENABLED
                view.findViewById<View>(R.id.sign_in_image_demo_prod_image_demo)
                    .isEnabled = appMode == AppMode.DEMO_MODE_ENABLED
                Unit
            }
            12 -> {
                val activity = this.receiver as TransactionsActivity
                val chip = p1 as ImageTextChip
                // Reading the lazy list view creates it on first use. Each call then builds a new
                // ChipHolder that pairs the chip argument with that view.
                val listView = (activity.listViewLazy as Lazy<*>).value as RecyclerView
                ChipHolder(chip, listView)
            }
            13 -> {
                val serializer = this.receiver as BaseTypeSerializer
                val builder = p1 as DescriptorBuilder
                com.bumptech.glide.c_2.M(String.Companion)
                // The elements are added in this order, so "type" takes element index 0 and
                // "value" takes index 1.
                DescriptorBuilder.element(builder, "type", StringTypeDescriptor.descriptor)
                // The value element gets a contextual descriptor named after the base class. For a
                // base class whose simpleName is Shape, the name is
                // "kotlinx.serialization.Polymorphic<Shape>". A null simpleName puts the text null
                // between the brackets.
                DescriptorBuilder.element(
                    builder,
                    "value",
                    DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        DescriptorKinds.contextual,
                        arrayOf<TypeDescriptor>(),
                    ),
                )
                // Copies the serializer's annotations onto the descriptor being built, replacing
                // any annotations the builder already held.
                builder.annotations = serializer.annotations
                Unit
            }
            14 -> {
                // Prepares the border drawing for the node's outline, caching an offscreen image for generic paths
                val borderNode = this.receiver as CardViewHolderCreator
                val scope = p1 as LayoutScope
                val borderWidth = borderNode.borderWidth
                val result: WrappedInstance
                // Both the border width in pixels must be non-negative and the smaller side of the
                // size must be positive; otherwise the else branch at the end is used and no
                // outline is created.
                if (scope.densityValue() * borderWidth >= 0.0f && SizeMath.minDimension(scope.params.size()) > 0.0f) {
                    val strokePx: Float
                    // A width of exactly zero dp still draws a one-pixel line.
                    if (DpMath.same(borderNode.borderWidth, 0.0f)) {
                        strokePx = 1.0f
                    } else {
                        // Any other width is rounded up to whole pixels. For example, density 2.75
                        // and width 1.5dp give 4.125, which becomes 5.
                        strokePx = Math.ceil((scope.densityValue() * borderNode.borderWidth).toDouble()).toFloat()
                    }
                    val minDimension = SizeMath.minDimension(scope.params.size())
                    // Limits the stroke to half the smaller side, rounded up. For a 6 by 40 size,
                    // the limit is 3, so a 5-pixel stroke becomes 3.
                    val strokeWidth = Math.min(strokePx, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                    val halfStroke = strokeWidth / 2f
                    // Puts the raw bits of halfStroke into both the high and the low 32 bits, so
                    // the inset offset is the same along x and y.
                    val insetOffset = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The packed size holds the width in the high 32 bits and the height in the
                    // low 32 bits. Taking a full stroke off each keeps a centred stroke inside the
                    // bounds: a 100 by 40 size with stroke 4 gives 96 by 36 at offset 2,2.
                    val insetWidth = Float.fromBits((scope.params.size() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.params.size() and 0xffffffffL).toInt()) - strokeWidth
                    val insetSize = (insetWidth.toRawBits().toLong() shl 32) or
                        (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2f
                    // The shape is filled instead of stroked when two strokes are wider than the
                    // smaller side. With a smaller side of 7, the stroke is clamped to ceil(3.5) =
                    // 4, and 8 > 7 selects fill. With a smaller side of 6, the stroke is clamped
                    // to 3, and 6 > 6 is false, so it stays a stroke.
                    val fillArea = doubleStroke > SizeMath.minDimension(scope.params.size())
                    // The shape decides the outline kind, and the branches below handle three
                    // kinds: path, rounded and rect. Any other kind ends in
                    // NoWhenBranchMatchedException.
                    val outline = borderNode.shape.createOutline(
                        scope.params.size(),
                        scope.params.getLayoutDirection(),
                        scope,
                    )
                    if (outline is PathOutline) {
                        val brush = borderNode.brush
                        val outlinePath = outline.path
                        if (fillArea) {
                            // When filling, the outline path is handed over whole, and no
                            // offscreen image or cache is touched.
                            result = scope.drawWith(PathDrawAction(9, outline, brush))
                        } else {
                            // configCode is 1 when there is a brush and 0 when there is not. It is
                            // passed to image creation and compared with the config of the cached
                            // image.
                            val configCode: Int
                            val tint: ColorTint?
                            if (brush != null) {
                                // The tint uses the brush colour with alpha forced to 1.
                                tint = ColorTint(Colors.copyWithAlpha(1.0f, brush.color), 5)
                                configCode = 1
                            } else {
                                configCode = 0
                                tint = null
                            }
                            // The offscreen image covers only the path bounds, with its origin
                            // moved to the bounds' top-left corner.
                            val bounds = outlinePath.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The cache and its path are created once and kept on the node. The
                            // rounded branch below uses the same cache.path object, so that branch
                            // also resets it before use.
                            if (borderNode.borderCache == null) {
                                borderNode.borderCache = BorderDrawCache()
                            }
                            val cache = borderNode.borderCache!!
                            var clipPath = cache.path
                            if (clipPath == null) {
                                clipPath = PathFactory.create()
                                cache.path = clipPath
                            }
                            // Clears whatever the path held from the previous call before it is
                            // rebuilt.
                            clipPath.reset()
                            val rectLeft = bounds.left
                            val rectBottom = bounds.bottom
                            val rectRight = bounds.right
                            val rectTop = bounds.top
                            // The rectangle is checked for NaN before it is passed to RectF.set.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                PathFactory.fail("Invalid rectangle, make sure no value is NaN")
                            }
                            if (clipPath.rectF == null) {
                                // The RectF is allocated once per path and refilled on each call.
                                clipPath.rectF = RectF()
                            }
                            val rectF = clipPath.rectF!!
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom)
                            clipPath.nativePath.addRect(clipPath.rectF!!, Path.Direction.CCW)
                            // The bounds rectangle is combined with the outline using op 0, and
                            // the result is stored back into clipPath. This path is drawn after
                            // the stroke.
                            clipPath.combine(clipPath, outlinePath, 0)
                            // Holds the image so CachedImageDraw can read the final image after
                            // this block assigns it.
                            val imageRef = Ref.ObjectRef<Any?>()
                            // Packs the bounds size, rounded up to whole pixels: width in the high
                            // bits and height in the low bits. Bounds from 10.2 to 60.7 give a
                            // width of ceil(50.5) = 51.
                            val imageSize =
                                (Math.ceil((bounds.right - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                    (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val imageCache = borderNode.borderCache!!
                            var image = imageCache.image
                            var canvas = imageCache.canvas
                            val currentConfig = if (image != null) ImageConfig(image.configCode()) else null
                            val configMatches: Boolean
                            // With no cached image, the first branch runs and finds no config, so
                            // configMatches is false. A cached config value of 0 matches any
                            // request. Any other cached value matches only an equal configCode.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val existingConfig = if (image != null) ImageConfig(image.configCode()) else null
                                configMatches = !(existingConfig == null || configCode != existingConfig.value)
                            } else {
                                configMatches = true
                            }
                            // Reuse the cached image only when it is large enough and has a fitting config
                            var reusable = false
                            // The cached image is reused only when both image and canvas exist,
                            // the image size fits inside the bitmap in both axes, and the config
                            // matches; otherwise a new image of the ceiled bounds size replaces
                            // both.
                            if (image != null && canvas != null) {
                                val drawWidth = (imageSize shr 32).toInt()
                                val bitmap = image.bitmap
                                if (!(drawWidth > bitmap.width) &&
                                    !((imageSize and 0xffffffffL).toInt() > bitmap.height) &&
                                    configMatches
                                ) {
                                    reusable = true
                                }
                            }
                            if (!reusable) {
                                // Replaces both the image and its canvas, so a reused canvas never
                                // points at a discarded image.
                                image = ShapeOutline.createImage(
                                    (imageSize shr 32).toInt(),
                                    (imageSize and 0xffffffffL).toInt(),
                                    configCode,
                                )
                                imageCache.image = image
                                canvas = ShapeOutline.createCanvas(image)
                                imageCache.canvas = canvas
                            }
                            var imageScope = imageCache.drawScope
                            if (imageScope == null) {
                                // The draw scope is created once and kept in the cache, like the
                                // image and the path.
                                imageScope = ImageDrawScope()
                                imageCache.drawScope = imageScope
                            }
                            val drawContext = imageScope.drawContext
                            val drawParams = imageScope.drawParams
                            val drawSize = com.bumptech.glide.c_2.R(imageSize)
                            val layoutDirection = scope.params.getLayoutDirection()
                            val painter: DrawingScope = imageScope
                            // The scope's density, direction, canvas and size are saved here and
                            // pointed at the offscreen canvas. They are put back after drawing so
                            // the cached scope keeps its earlier settings.
                            val savedDensity = drawParams.density
                            val savedDirection = drawParams.layoutDirection
                            val savedCanvas = drawParams.canvas
                            val savedSize = drawParams.size
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = drawSize
                            // Paired with canvas.restore after the drawing block.
                            canvas!!.save()
                            // Fills the draw area with Colors.eraseColor before any drawing. This
                            // matters because the image may be left over from an earlier call.
                            DrawingScope.drawRect(painter, Colors.eraseColor, drawSize, 58)
                            // The negated bounds origin is passed to the transform here, and the
                            // finally block passes the opposite values.
                            val dx = -left
                            val dy = -top
                            (drawContext.transform as com.google.firebase.messaging.g_2).U(dx, dy)
                            try {
                                // The stroke is twice the border width. A stroke is centred on the
                                // path, so only half of it lies on each side of the outline.
                                DrawingScope.drawPath(
                                    painter,
                                    outline.path,
                                    brush,
                                    0.0f,
                                    StrokeStyle(doubleStroke, 0.0f, 0, 0, 30),
                                    null,
                                    0,
                                    52,
                                )
                                // Scales each axis by one extra pixel over its length. A width of
                                // 51 gives 52/51, about 1.0196, and the scaling is applied about
                                // the centre.
                                val scaleX = (Float.fromBits((painter.size() shr 32).toInt()) + 1f) /
                                    Float.fromBits((painter.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((painter.size() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((painter.size() and 0xffffffffL).toInt())
                                val center = painter.center()
                                val savedContextSize = drawContext.size()
                                // The canvas save and the size reset sit in finally, so both are
                                // undone even if the clip path fails to draw.
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as com.google.firebase.messaging.g_2).S(scaleX, scaleY, center)
                                    DrawingScope.drawPath(painter, clipPath, brush, 0.0f, null, null, 0, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedContextSize)
                                }
                            } finally {
                                (drawContext.transform as com.google.firebase.messaging.g_2).U(-dx, -dy)
                            }
                            canvas.restore()
                            drawParams.density = savedDensity
                            drawParams.layoutDirection = savedDirection
                            drawParams.canvas = savedCanvas
                            drawParams.size = savedSize
                            // Asks the platform to prepare the bitmap for drawing before the draw
                            // action is returned.
                            image!!.bitmap.prepareToDraw()
                            imageRef.element = image
                            // The cached image is drawn at the path bounds, tinted when a brush
                            // was present.
                            result = scope.drawWith(CachedImageDraw(bounds, imageRef, imageSize, tint))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = borderNode.brush
                        val roundRect = outline.roundRect
                        // Only a round rect that RoundRectChecks.isSimple accepts takes this
                        // branch, and it uses the top-left radius for all corners. Other round
                        // rects are built as a path below.
                        if (RoundRectChecks.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                            // halfStroke, insetOffset and insetSize are passed here so the stroke
                            // can be placed inside the bounds in the same way as the rect branch.
                            result = scope.drawWith(
                                RoundRectBorderDraw(
                                    fillArea,
                                    brush,
                                    cornerRadius,
                                    halfStroke,
                                    strokeWidth,
                                    insetOffset,
                                    insetSize,
                                    stroke,
                                ),
                            )
                        } else {
                            if (borderNode.borderCache == null) {
                                borderNode.borderCache = BorderDrawCache()
                            }
                            val cache = borderNode.borderCache!!
                            var borderPath = cache.path
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                cache.path = borderPath
                            }
                            // Clears path content left by the path-outline branch or an earlier
                            // call, because the path is shared through the cache.
                            borderPath.reset()
                            GraphicsPath.addRoundRect(borderPath, roundRect)
                            if (!fillArea) {
                                // Cut out the inner rounded rectangle so only the stroke remains
                                val innerPath = PathFactory.create()
                                // The inner rectangle runs from strokeWidth to width minus
                                // strokeWidth on each axis. A width of 100 with stroke 4 gives 4
                                // to 96.
                                val innerRight = roundRect.width() - strokeWidth
                                val innerBottom = roundRect.height() - strokeWidth
                                // Each corner radius is reduced through CornerMath.shrink by the
                                // stroke width, so the inner corners follow the outer ones.
                                val topLeft = CornerMath.shrink(strokeWidth, roundRect.topLeftRadius)
                                val topRight = CornerMath.shrink(strokeWidth, roundRect.topRightRadius)
                                val bottomLeft = CornerMath.shrink(strokeWidth, roundRect.bottomLeftRadius)
                                val bottomRight = CornerMath.shrink(strokeWidth, roundRect.bottomRightRadius)
                                GraphicsPath.addRoundRect(
                                    innerPath,
                                    RoundedBox(
                                        strokeWidth,
                                        strokeWidth,
                                        innerRight,
                                        innerBottom,
                                        topLeft,
                                        topRight,
                                        bottomRight,
                                        bottomLeft,
                                    ),
                                )
                                // The outer and inner round rects are combined with op 0, and the
                                // result is stored in borderPath.
                                borderPath.combine(borderPath, innerPath, 0)
                            }
                            result = scope.drawWith(PathDrawAction(8, borderPath, brush))
                        }
                    } else {
                        if (outline !is RectOutline) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = borderNode.brush
                        // When filling, the rect starts at 0 and covers the full size. When
                        // stroking, it is inset by half a stroke, so a stroke of 4 on a 100 by 40
                        // size runs along a 96 by 36 rect at 2,2 and stays within 0 to 100.
                        val topLeft = if (fillArea) 0L else insetOffset
                        val rectSize = if (fillArea) scope.params.size() else insetSize
                        val style: DrawStyle = if (fillArea) {
                            FillStyle.instance
                        } else {
                            StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                        }
                        result = scope.drawWith(RectBorderDraw(brush, topLeft, rectSize, style))
                    }
                } else {
                    // Used when the pixel width is negative or one side of the size is zero.
                    result = scope.drawWith(DrawLambda(4))
                }
                result
            }
            15 -> {
                // Records whether an enabled scroll container was met; stops traversal once found
                val found = this.receiver as Ref.BooleanRef
                // If a container was already found, the call returns false. Otherwise an enabled
                // container sets the flag and returns false, and a disabled one returns true.
                var stop = false
                if (!found.element) {
                    if ((p1 as ScrollContainerNode).enabled) {
                        stop = true
                    }
                } else {
                    stop = true
                }
                found.element = stop
                !stop
            }
            16 -> {
                val holder = this.receiver as MultiTaskHolder
                val delta = p1 as Float
                val scrollValue = holder.scrollValue
                // The fraction left over from the previous call is added to the new delta before
                // clamping, so sub-pixel deltas still add up over several calls.
                val target = scrollValue.intValue() + delta + holder.accumulator
                // Keeps the target between 0 and the holder's max value.
                val clamped = MathUtils.coerceIn(target, 0.0f, holder.maxValue.intValue().toFloat())
                val unchanged = target == clamped
                val consumed = clamped - scrollValue.intValue()
                val rounded = Math.round(consumed)
                // Only whole units are applied to the int state; the rest is stored in
                // accumulator. Example: value 10, accumulator 0.3, delta 2.4 gives target 12.7,
                // rounded 3, new value 13, accumulator -0.3.
                scrollValue.setIntValue(scrollValue.intValue() + rounded)
                holder.accumulator = consumed - rounded
                // Returns the full delta when the target was within range. At an edge, it returns
                // only what was used: value 98, delta 5, max 100 gives 2.
                if (!unchanged) consumed else delta
            }
            17 -> {
                // Ignores the receiver and wraps the launcher argument.
                LazyHostActivity(p1 as ActivityLauncher)
            }
            18 -> {
                val activity = this.receiver as CollectBankAccountActivity
                val args = p1 as ConnectionsSheetArgs
                val intent = Intent(activity, FinancialConnectionsSheetLiteActivity::class.java)
                // The new activity opens without a transition, and the sheet arguments are stored
                // under the extra key shown.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.putExtra("FinancialConnectionsSheetActivityArgs", args)
                intent
            }
            19 -> {
                val config = this.receiver as LauncherConfig
                val host = p1 as ActivityLauncher
                val launchHost = config.launchHost
                // A launch host set in the config takes precedence, and the launcher argument is
                // used only when it is null.
                if (launchHost != null) RegistryLauncher(launchHost) else HostLauncher(host)
            }
            20 -> {
                val descriptor = this.receiver as ClassDescriptor
                val index = p1 as Int
                // Builds text such as "name: serialName" for one element. An index outside the
                // element lists throws.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
            }
            21 -> {
                (this.receiver as RefreshAction).invoke()
                Unit
            }
            22 -> {
                val tracker = (this.receiver as ScrollableNode).viewportNode
                // The coordinates are stored on every call, whether or not focus is being tracked.
                tracker.coordinates = p1 as FocusTarget
                if (tracker.trackingFocus) {
                    val focusedBounds = tracker.focusedBounds()
                    // A scroll is requested only when there are focused bounds and they are not
                    // visible within the current viewport size.
                    if (focusedBounds != null && !tracker.isVisible(focusedBounds, tracker.viewportSize)) {
                        tracker.needsScroll = true
                        tracker.launchScroll()
                    }
                }
                // The tracking flag is cleared on every call, so later calls skip the visibility
                // check until something sets it again.
                tracker.trackingFocus = false
                Unit
            }
            23 -> {
                val scrollLogic = this.receiver as Invocable
                val offset = p1 as FocusCandidate
                // The packed value of the candidate is passed as the scroll amount, and the packed
                // result is wrapped in a new candidate.
                val scrolled = scrollLogic.dispatchScroll(
                    scrollLogic.scrollScope,
                    offset.packedValue,
                    scrollLogic.scrollSource,
                )
                FocusCandidate(scrolled)
            }
            24 -> {
                (this.receiver as DispatchFunction1).invoke(p1)
                Unit
            }
            25 -> {
                (this.receiver as CameraCallback).invoke((p1 as CameraHandle).info().state())
                Unit
            }
            26 -> {
                // Reports whether both the default back and front cameras are available
                val callback = this.receiver as CameraCallback
                val provider = p1 as CameraProvider
                var hasBoth = true
                // The front camera is checked only when the back camera is present. A missing back
                // camera reports false without a second query.
                if (provider.hasCamera(CameraDefaults.DEFAULT_BACK_CAMERA)) {
                    if (!provider.hasCamera(CameraDefaults.DEFAULT_FRONT_CAMERA)) {
                        hasBoth = false
                    }
                } else {
                    hasBoth = false
                }
                callback.invoke(hasBoth)
                Unit
            }
            27 -> {
                val host = p1 as ActivityLauncher
                val launchHost = ((this.receiver as LazyRegistry).get() as PaymentLauncherConfig).launchHost
                // Same choice as kind 19, except the config is read from the registry on each call
                // and both cases return a LazyHostActivity.
                if (launchHost != null) LazyHostActivity(launchHost) else LazyHostActivity(host)
            }
            28 -> {
                (this.receiver as IntStateHolder).setIntValue(p1 as Int)
                Unit
            }
            else -> {
                // Any kind not listed above, including negative numbers, lands here, so the
                // receiver must then be a SingletonSerializer.
                val serializer = this.receiver as SingletonSerializer
                val builder = p1 as DescriptorBuilder
                builder.annotations = serializer.annotations as List<Annotation>
                Unit
            }
        }
    }
}
