/*
 * Dispatches on registerDevice to one of four unrelated bodies that share the same four untyped
 * slots. Value 0 draws a picture slot: a progress indicator while loading, otherwise a tinted
 * resource icon or a circle-clipped image loaded asynchronously from a Uri. Values 1 and 2 parse
 * zip extra fields: they validate the data size, store little-endian timestamps into
 * caller-supplied Ref.ObjectRef holders, and throw IOException on malformed data. Any other value,
 * which the second constructor always sets as 3, forwards to ActionContent.content.
 */
package app.ui.booking

import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.config.ContentConfig
import app.core6.ComposeUtils
import app.core6.Composer
import app.decode.Dimens
import app.draw.Clipping
import app.imageload.ImageItemLoader
import app.imageopts.ImageOptions
import app.imageopts.ImageSource
import app.imageopts.ImageStates
import app.imagerequest.ImageLoader
import app.io.ByteSource
import app.io.ZipSource
import app.measure.ContentScales
import app.media.ImageWidgets
import app.node.NodeUpdaters
import app.res.ComposeComposer
import app.shape.Shapes
import app.sheet.ActionContent
import app.sheet.ContentState
import app.text2.ImageItem
import app.theme.UiKitColors
import app.theme.UiKitStyles
import app.ui.theme.ThemeDefaults
import app.ui2.Alignments
import app.ui2.Modifier
import app.chain.ModifierFactory
import app.ui2.ModifierMaterializer
import java.io.IOException
import java.io.Serializable
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import layout.BoxLayout
import unnamed.MenuKt

class ImageSectionContent : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. The first constructor takes it from the caller, and any value
     * other than 0, 1 or 2 falls to the last branch.
     */
    val registerDevice: Int
    /**
     * The four slots are untyped, and each branch of invoke casts them to its own types. A
     * constructor argument that doesn't match the chosen branch therefore fails with
     * ClassCastException only when invoke runs.
     */
    val env: Any?
    val activity: Any?
    val source: Any?
    val isReady: Any?

    constructor(registerDevice: Int, source: Serializable?, env: Any?, activity: Any?, isReady: Any?) {
        this.registerDevice = registerDevice
        this.env = env
        this.activity = activity
        this.source = source
        this.isReady = isReady
    }

    /**
     * Builds the ActionContent forwarder; registerDevice is fixed at 3, so invoke always takes the
     * last branch.
     */
    constructor(env: Function0<*>, activity: Modifier, source: ContentState, isReady: ContentConfig, flags: Int) {
        registerDevice = 3
        this.env = env
        this.activity = activity
        this.source = source
        this.isReady = isReady
    }

    /**
     * child and n mean different things per branch: a Composer and change flags for the UI
     * branches, and a header id and a data size for the zip branches.
     */
    override fun invoke(child: Any?, n: Any?): Any? {
        when (registerDevice) {
            0 -> {
                val item = env as ImageItem
                val uri = activity as Uri?
                val size = source as Int?
                val colors = isReady as UiKitColors
                val composer = child as Composer
                val changed = n as Int
                val modifier = Alignments.center
                // Same skip rule as the other contents: the second argument is false only when
                // changed and 3 equals 2, and then the body may be skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Loading takes priority: while isLoading is true, neither the Uri nor the
                    // resource is shown.
                    if (item.isLoading.value as Boolean) {
                        composer.startReplaceGroup(-1652109222)
                        val fill = androidx.compose.foundation.layout.c_2.b
                        val measurePolicy = BoxLayout.rememberMeasurePolicy(modifier, false)
                        val keyHash = composer.compositeKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap()
                        val materialized = ModifierMaterializer.materialize(composer, fill)
                        val factory = NodeUpdaters.nodeFactory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.update(measurePolicy, composer, NodeUpdaters.setMeasurePolicy)
                        ComposeUtils.update(localMap, composer, NodeUpdaters.setLocalMap)
                        val setKeyHash = NodeUpdaters.setKeyHash
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            MenuKt.of(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeUtils.update(materialized, composer, NodeUpdaters.setModifier)
                        // The indicator color comes from the constructor's colors: technical10 in
                        // dark theme, technical1 otherwise.
                        val color = if (colors.isDarkTheme) colors.technical10 else colors.technical1
                        ImageWidgets.progressIndicator(
                            androidx.compose.foundation.layout.c_2.i(ModifierFactory.empty, 24f),
                            color,
                            composer,
                            6
                        )
                        composer.end(true)
                        composer.end(false)
                    } else if (uri == null && size != null) {
                        composer.startReplaceGroup(-1651542542)
                        val androidpath = ComposeComposer.painter(size, composer, 0)
                        // Unlike the loading branch, this one reads colors from the composition
                        // local rather than the constructor's colors. It picks accentNegative in
                        // dark theme and technicalContent otherwise.
                        val androidpath2 = composer.consume(UiKitStyles.localColors) as UiKitColors
                        val color2 = if (androidpath2.isDarkTheme) androidpath2.accentNegative else androidpath2.technicalContent
                        ThemeDefaults.icon(
                            androidpath,
                            null,
                            androidx.compose.foundation.layout.c_2.f(Dimens.iconSize),
                            color2,
                            composer,
                            432,
                            0
                        )
                        composer.end(false)
                    } else {
                        if (uri != null) {
                            composer.startReplaceGroup(-1651184678)
                            // The loaded image is clipped to a circle.
                            val contentModifier = Clipping.clip(
                                androidx.compose.foundation.layout.a_2.a.b(),
                                Shapes.circle
                            )
                            val onStart = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                            // The loader is obtained from the current Android Context. The request
                            // combines the Uri, the ImageOptions from the composition local and
                            // that loader.
                            val imageLoader = ImageItemLoader.get(onStart)
                            val request = ImageLoader(
                                uri,
                                composer.consume(ImageSource.local) as ImageOptions,
                                imageLoader
                            )
                            ImageWidgets.asyncImage(
                                request,
                                null,
                                contentModifier,
                                ImageStates.defaultTransform,
                                null,
                                modifier,
                                ContentScales.defaultScale,
                                composer,
                                1572912,
                                0
                            )
                        } else {
                            composer.startReplaceGroup(-1655453626)
                        }
                        // Closes whichever of the Uri group or the empty group was started.
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // NTFS extra field: tag 0x0001 holds three little-endian 64-bit file times.
                val modifiedRef = env as Ref.ObjectRef<Any?>
                val zipSource = activity as ZipSource
                val accessedRef = source as Ref.ObjectRef<Any?>
                val ultimateHolder = isReady as Ref.ObjectRef<Any?>
                // child is the extra field's header id and n its data size in bytes. Any id other
                // than 1 is ignored and nothing is read.
                val ultimateHolder2 = child as Int
                n as Long
                if (ultimateHolder2 == 1) {
                    // A non-null modifiedRef means this tag was already parsed into the same
                    // holders, so a second occurrence is rejected. The check relies on modifiedRef
                    // being null before the first occurrence.
                    if (modifiedRef.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // Exactly 24 bytes are required because three 8-byte longs follow; sizes such
                    // as 16 or 32 throw.
                    if (n != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    modifiedRef.element = zipSource.readLongLittleEndian()
                    accessedRef.element = zipSource.readLongLittleEndian()
                    ultimateHolder.element = zipSource.readLongLittleEndian()
                }
                return Unit
            }
            2 -> {
                // Extended timestamp extra field: a flags byte, then one 32-bit time per set flag.
                val byteSource = env as ByteSource
                val modifiedRef = activity as Ref.ObjectRef<Any?>
                val ultimateHolder3 = source as Ref.ObjectRef<Any?>
                val ultimateHolder4 = isReady as Ref.ObjectRef<Any?>
                // child is the header id and n the data size. Only id 21589 is parsed; other ids
                // return without reading.
                val ultimateHolder5 = child as Int
                val bin = n as Long
                if (ultimateHolder5 == 21589) {
                    // At least the flags byte must be present.
                    if (bin < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val zFlags = byteSource.readByte()
                    val bit0 = (zFlags.toInt() and 1) == 1
                    val bit1 = (zFlags.toInt() and 2) == 2
                    val bit2 = (zFlags.toInt() and 4) == 4
                    // The required size counts the flags byte plus 4 bytes per set flag. Flags
                    // 0b011 need 1 + 4 + 4 = 9, flags 0b111 need 13, and flags 0 need only 1.
                    var available = if (bit0) 5L else 1L
                    if (bit1) available += 4
                    // The full length is checked before any time is read, so a short field throws
                    // after consuming only the flags byte and leaves all holders untouched.
                    if (bin < if (bit2) available + 4 else available) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are read in flag order, so a missing bit shifts later values forward.
                    // With only bits 0 and 2 set, the second int read goes to ultimateHolder4, and
                    // ultimateHolder3 is not written.
                    if (bit0) {
                        modifiedRef.element = byteSource.readIntLittleEndian()
                    }
                    if (bit1) {
                        ultimateHolder3.element = byteSource.readIntLittleEndian()
                    }
                    if (bit2) {
                        ultimateHolder4.element = byteSource.readIntLittleEndian()
                    }
                }
                return Unit
            }
            else -> {
                val onClick = env as Function0<*>
                val imageUrl = activity as Modifier
                val descriptionHolder = source as ContentState
                val descriptionHolder1 = isReady as ContentConfig
                val composer = child as Composer
                n as Int
                // n is cast to Int but not forwarded; the call receives
                // ComposeUtils.updateChangedFlags(1) instead.
                ActionContent.content(
                    onClick,
                    imageUrl,
                    descriptionHolder,
                    descriptionHolder1,
                    composer,
                    ComposeUtils.updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}
