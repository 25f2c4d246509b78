/*
 * Applies one of many conversions, chosen by index, to a single value. Most branches rebuild
 * values from saved List entries, passing nested entries through the restore functions of
 * AnnotationSerializers savers. Others pack or unpack a two-float offset in one Long, read
 * composition locals, set semantics properties, or only check the argument's type. A wrong
 * argument type throws ClassCastException, and a required entry that is null reaches a !! and
 * throws NullPointerException.
 */
package app.presentation

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.platform.LocalContext
import animation.Offset
import border.BorderConfig
import border.BorderKeys
import app.compose.internal.BorderModifier
import app.compose.internal.BorderWidthDp
import com.taxif.passenger.R
import app.core6.ComposeScope
import app.core6.ComposeUtils
import defaults.OffsetDefaults
import entries.EntryList
import entries.ListEntry
import parsing.CurrencyValue
import geometry.PackedOffset
import graphics.ColorUtils
import graphics.DurationMillisValue
import graphics.ShadowValue
import holder.ScopeHolder
import locals.CompositionLocalsBridge
import resources.Releasable
import scope.ScopeOwner
import app.autofill.Role
import app.autofill.SemanticsKeys
import app.autofill.SemanticsProperties
import app.autofill.SemanticsScope
import styles.FloatValue
import styles.PointValue
import styles.RadiusValue
import styles.RectValue
import app.decode.AnnotatedLine
import app.decode.Annotation2
import app.decode.AnnotationBase
import text.AnnotationEntry
import app.decode.AnnotationSerializers
import app.decode.FourSpanValues
import text.PlainAnnotationEntry
import app.decode.SelectionRange
import text.TextAnnotation
import app.decode.TextRangeHolder
import app.decode.TextUnitUtils
import units.DensityInfo
import units.Dimension
import units.SizeValue
import javax.net.ssl.HttpsURLConnection

class ValueMapper(
    val index: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val context = value as Context
                // With a null parent and attachToRoot false, the view is returned unattached and
                // its root layout params are not applied.
                LayoutInflater.from(context)
                    .inflate(R.layout.demo_prod_image, null, false)
            }
            1 -> {
                val packed = value as PackedOffset
                val bits = packed.packedValue
                // Both halves NaN marks an unspecified offset
                if ((0x7fffffff7fffffffL and bits) != 9205357640488583168L) {
                    // The upper 32 bits become x and the lower 32 bits y, undoing branch 2; the
                    // mask in the test clears both sign bits, so the marker matches whatever the
                    // signs are.
                    Offset(
                        Float.fromBits((bits shr 32).toInt()),
                        Float.fromBits((packed.packedValue and 4294967295L).toInt())
                    )
                } else {
                    OffsetDefaults.unspecifiedOffset
                }
            }
            2 -> {
                val offset = value as Offset
                val upper = offset.x.toRawBits()
                val lower = offset.y.toRawBits()
                // The lower half is masked because toLong sign-extends: for y = -1f the raw bits
                // form a negative Int that would otherwise fill the upper 32 bits with ones and
                // wipe out x. For example, Offset(1f, 2f) packs to 0x3F80000040000000.
                PackedOffset(((upper.toLong() shl 32) or (lower.toLong() and 4294967295L)))
            }
            3 -> {
                // Branches 3, 5, 6, 9 and 13 only cast the argument, which throws
                // ClassCastException on another type, and return Unit.
                value as ScopeOwner
                Unit
            }
            4 -> {
                (value as Releasable).release()
                Unit
            }
            5 -> {
                value as ScopeHolder
                Unit
            }
            6 -> {
                value as Long
                Unit
            }
            7 -> {
                val scope = value as ComposeScope
                // Reads the context, density and border config from the composition; without a
                // config the branch returns null instead of a BorderModifier.
                val context = ComposeUtils.read(scope, LocalContext) as Context
                val density = ComposeUtils.read(scope, CompositionLocalsBridge.density) as DensityInfo?
                val config = ComposeUtils.read(scope, BorderKeys.config) as BorderConfig?
                config?.let { child -> BorderModifier(context, density, child.colorValue, child.padding) }
            }
            // Branches 8, 18, 21 and 22 only wrap the argument in a value type.
            8 -> BorderWidthDp(value as Int)
            9 -> {
                value as HttpsURLConnection
                Unit
            }
            10 -> {
                value as Int
                2000
            }
            11 -> {
                val event = value as SemanticsScope
                // Sets an int semantics property to 0 on the scope; branch 12 likewise sets the
                // role key to Role.standard.
                SemanticsKeys.setIntProperty(event, 0)
                Unit
            }
            12 -> {
                val event = value as SemanticsScope
                SemanticsProperties.roleKey.setValue(event, Role.standard)
                Unit
            }
            13 -> {
                value as Boolean
                Unit
            }
            // False for PlainAnnotationEntry and its subtypes, true for any other entry.
            14 -> (value as AnnotationEntry) !is PlainAnnotationEntry
            15 -> {
                val data = value as TextRangeHolder
                "[" + data.start + ", " + data.end + ')'
            }
            16 -> {
                val raw = value as List<Any?>
                // Each of the four slots holds a saved span, false or null. Both false and null
                // mean no span and become null; any other value goes through spanSaver's restore.
                val annotationBaseSerializer = AnnotationSerializers.spanSaver.restore as (Any?) -> Any?
                val annotationBase = raw[0]
                val primary = if (annotationBase != false && annotationBase != null) annotationBaseSerializer(annotationBase) as Annotation2? else null
                val header = raw[1]
                val caption = if (header != false && header != null) annotationBaseSerializer(header) as Annotation2? else null
                val note = raw[2]
                val emphasis = if (note != false && note != null) annotationBaseSerializer(note) as Annotation2? else null
                val divider = raw[3]
                val separator = if (divider != false && divider != null) annotationBaseSerializer(divider) as Annotation2? else null
                FourSpanValues(primary, caption, emphasis, separator)
            }
            17 -> {
                val row = value as List<Any?>
                val idValue = row[1]
                // The span list in slot 1 is optional, with false or null giving null, but the
                // text in slot 0 is required, so null there throws.
                val span = if (idValue != false && idValue != null) (AnnotationSerializers.spanListSaver.restore as (Any?) -> Any?)(idValue) as List<Any?>? else null
                val data = row[0]
                AnnotatedLine(span, (data as String?)!!)
            }
            18 -> RadiusValue(value as Int)
            19 -> {
                val raw = value as List<Any?>
                // Entries may be any Number, such as Int or Double, and are narrowed to Float.
                PointValue((raw[0] as Number).toFloat(), (raw[1] as Number).toFloat())
            }
            20 -> {
                val raw = value as List<Any?>
                // Unlike most branches, only null marks a missing entry here. Both sizes are
                // required, so a null in either slot throws at the !!, and only their packed
                // values reach RectValue.
                val rectSpecSerializer = AnnotationSerializers.sizeValueSaver.restore as (Any?) -> Any?
                val minSize = raw[0]
                val key = if (minSize != null) rectSpecSerializer(minSize) as SizeValue? else null
                val maxSize = raw[1]
                val themeRef = if (maxSize != null) rectSpecSerializer(maxSize) as SizeValue? else null
                RectValue(key!!.packedValue, themeRef!!.packedValue)
            }
            21 -> CurrencyValue(value as Int)
            22 -> FloatValue(value as Float)
            23 -> {
                val raw = value as List<Any?>
                val currentState = raw[0]
                val number = if (currentState != null) currentState as Int else null
                // Both Ints are required; TextUnitUtils.packRange combines slot 0 and slot 1 into
                // the SelectionRange value.
                val windowToken = number!!
                val windowInfo = raw[1]
                val previousState = if (windowInfo != null) windowInfo as Int else null
                SelectionRange(TextUnitUtils.packRange(windowToken, previousState!!))
            }
            24 -> {
                val raw = value as List<Any?>
                val firstSpec = raw[0]
                // Slot 0 chooses the color: false means DurationMillisValue.defaultValue, an Int
                // is converted by ColorUtils.toPackedValue, and null throws at the next !!.
                val paint = when {
                    firstSpec == null -> null
                    firstSpec == false -> DurationMillisValue(DurationMillisValue.defaultValue)
                    else -> DurationMillisValue(ColorUtils.toPackedValue((firstSpec as Int)))
                }
                val color = paint!!.packedValue
                val offsetSerializer = AnnotationSerializers.offsetSaver
                val contentInsets = raw[1]
                // Slot 1 is a saved offset restored by offsetSaver, and slot 2 is the Float passed
                // first to ShadowValue; both are required.
                val insets = if (contentInsets != null) offsetSerializer.restore(contentInsets) as PackedOffset? else null
                val packedOffset = insets!!.packedValue
                val availableWidth = raw[2]
                val availableHeight = if (availableWidth != null) availableWidth as Float else null
                ShadowValue(availableHeight!!, color, packedOffset)
            }
            25 -> {
                // false stands for SizeValue.unspecified. Otherwise slot 0 must be a Float and
                // slot 1 a Dimension, and the float with the dimension's packedType goes to d_2.H.
                if (value == false) SizeValue(SizeValue.unspecified) else {
                    val raw = value as List<Any?>
                    val size = raw[0]
                    val widthValue = if (size != null) size as Float else null
                    val widthSpec = widthValue!!
                    val dimension = raw[1]
                    val dim = if (dimension != null) dimension as Dimension else null
                    SizeValue(com.bumptech.glide.d_2.H(widthSpec, dim!!.packedType))
                }
            }
            26 -> {
                val raw = value as List<Any?>
                val name2 = raw[0]
                val key = name2 as String
                val theme = raw[1]
                // The name in slot 0 must be a String, so null fails the cast; the saved
                // FourSpanValues in slot 1 is optional, with false or null giving null.
                val themeRef = if (theme != false && theme != null) (AnnotationSerializers.fourSpanSaver.restore as (Any?) -> Any?)(theme) as FourSpanValues? else null
                TextAnnotation(key, themeRef)
            }
            27 -> {
                // false gives the same packed value that branch 1 compares against. Otherwise two
                // required Floats are packed with x high and y low, as in branch 2.
                if (value == false) PackedOffset(9205357640488583168L) else {
                    val raw = value as List<Any?>
                    val size = raw[0]
                    val widthValue = if (size != null) size as Float else null
                    val widthSpec = widthValue!!
                    val dimension = raw[1]
                    val dim = if (dimension != null) dimension as Float else null
                    val dimValue = dim!!
                    PackedOffset((((widthSpec.toRawBits().toLong()) shl 32) or (dimValue.toRawBits().toLong() and 4294967295L)))
                }
            }
            28 -> {
                val raw = value as List<Any?>
                val items = ArrayList<ListEntry>(raw.size)
                for (i in 0 until raw.size) {
                    val child = raw[i]
                    // Every element is required: false or null becomes null and the !! throws, so
                    // the result keeps the input's size and order. An empty input gives an empty
                    // EntryList.
                    val item = if (child == false || child == null) null else (AnnotationSerializers.entrySaver.restore as (Any?) -> Any?)(child) as ListEntry?
                    items.add(item!!)
                }
                EntryList(items)
            }
            else -> {
                val raw = value as List<Any?>
                // Follows the same rules as branch 28, but restores elements with
                // annotationBaseSaver and returns the plain ArrayList without a wrapper.
                val items = ArrayList<AnnotationBase>(raw.size)
                for (i in 0 until raw.size) {
                    val child = raw[i]
                    val item = if (child == false || child == null) null else (AnnotationSerializers.annotationBaseSaver.restore as (Any?) -> Any?)(child) as AnnotationBase?
                    items.add(item!!)
                }
                items
            }
        }
    }
}
