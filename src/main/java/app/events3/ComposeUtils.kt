/*
 * Gathers unrelated static helpers in a companion object, next to two abstract modifier-local
 * accessors that subclasses supply. The helpers cover screen density, descriptor and JVM type
 * mapping, and bitmap post-processing after a decode. They also bridge Play Services tasks to
 * coroutines and completion sources, clamp text layout widths and compute statistics over vertex
 * lists. The rest look up labels for profile fields and draw a small composable icon button. The
 * companion keeps no fields, so no helper depends on another having been called first.
 */
package app.events3

import app.flow2.ActionFactory
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import bitmaps.BitmapConfigs
import builtins.ContentElement
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import components.ToggleIcon
import decode.DecodeResult
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.DeclarationContainer
import descriptors.DescriptorVisibilities
import descriptors.DescriptorVisibility
import descriptors.Visibility
import descriptorsimpl.ValueParameterDescriptorImpl
import descriptorutil.ClassRefs
import drawables.BitmapDecoder
import enums.EnumOrdinals as EnumUtils
import executors.DirectExecutor
import fontscaling.FontScaleConverterFactory
import app.core2.GeoMath
import imagecore.BitmapResult
import imagecore.ConfigResolver
import imagecore.Decoder
import imagerequest.DecodeOptionKeys
import imagerequest.DecodeParams
import imagerequest.DecodeRequest
import imagerequest.ResizeKey
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedList
import javascope.ValueConverters
import javavisibility.VisibilityMapping
import jvmnames.JvmClassName
import jvmtypes.JvmPrimitiveType
import jvmtypes.JvmSignatureType
import jvmtypes.JvmTypes
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.ConstraintsFactory
import constants.StringTable
import material.IconButton
import mathutil.MathHelpers
import app.payment6.ContactType
import app.payment6.Location2
import modifier.ModifierLocalReader
import app.modifier.ModifierLocalKey
import app.messages.ProfileUpdateResult
import reflection.CoroutineContextHolder
import reflectprops.TransactionTypeRegistry
import resolve.DescriptorUtils
import app.rules.ConditionFunctions
import serialization.PolymorphicSerializer
import serialization.SerialDescriptorElement
import serializationimpl.ManualEntry
import sizing.PrecisionMode
import app.sync.TieBreakComparator
import statusutil.Assert
import app.theme.LocalUiKitColors
import app.forks.Vertex
import types.KotlinType
import ui.Modifier
import unit.Constraints
import unit.Density
import unit.FontScaleConverterLinear
import versions.IntArrayWrapper

abstract class ComposeUtils : ModifierLocalReader {
    /**
     * A subclass implements this pair to report whether a value is held for a modifier-local key
     * and to fetch it.
     */
    abstract fun hasModifierLocal(key: ModifierLocalKey): Boolean
    abstract fun getModifierLocal(key: ModifierLocalKey): Any?

    companion object {
        // Builds a Density from the display density and the configuration's font scale. The
        // converter comes from FontScaleConverterFactory, and when that returns null a
        // FontScaleConverterLinear of the same scale is used instead.
        @JvmStatic
        fun createDensity(context: Context): Density {
            val fontScale = context.getResources().getConfiguration().fontScale
            return Density(
                context.getResources().getDisplayMetrics().density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale)
                    ?: FontScaleConverterLinear(fontScale)
            )
        }

        // Uses the entry in VisibilityMapping.visibilityMap when there is one and calls the
        // general conversion only when the map has none for this visibility.
        @JvmStatic
        fun toDescriptorVisibility2(visibility: Visibility): DescriptorVisibility {
            var descriptorVisibility = VisibilityMapping.visibilityMap[visibility]
            if (descriptorVisibility == null) {
                descriptorVisibility = DescriptorVisibilities.toDescriptorVisibility(visibility)
            }
            return descriptorVisibility
        }

        // Returns the input unchanged when the transformation list is empty, or when the image is
        // not already a BitmapResult and the allowConversion parameter is false. Otherwise it
        // first obtains a bitmap to work on. The casts on the resolved parameters throw
        // ClassCastException if they are not a List and a Boolean.
        @JvmStatic
        suspend fun decodeBitmap(
            result: DecodeResult,
            params: DecodeParams,
            request: DecodeRequest,
            decoder: Decoder
        ): DecodeResult {
            val transformations = ConfigResolver.getParam(params, ResizeKey.transformations) as List<*>
            if (transformations.isEmpty()) {
                return result
            }

            val image = result.image
            if (image is BitmapResult || (ConfigResolver.getParam(params, ResizeKey.allowConversion) as Boolean)) {
                var bitmap: Bitmap
                if (image is BitmapResult) {
                    bitmap = image.bitmap
                    val config = bitmap.getConfig()
                    // A null config counts as ARGB_8888. A bitmap whose config is in the supported
                    // set is reused as is; any other is redrawn through a drawable at the
                    // request's bitmap config, size and scale, with a flag that is true only for
                    // INEXACT precision.
                    if ((config ?: Bitmap.Config.ARGB_8888) !in BitmapConfigs.supported) {
                        bitmap = BitmapDecoder.convertToBitmap(
                            ConfigResolver.toDrawable(image, request.context.getResources()),
                            ConfigResolver.getOption(request, DecodeOptionKeys.bitmapConfig) as Bitmap.Config,
                            request.size,
                            request.scale,
                            request.precision == PrecisionMode.INEXACT
                        )
                    }
                } else {
                    // Non-bitmap images reach this branch only when conversion is allowed, and
                    // they are always rasterized with the same request settings.
                    bitmap = BitmapDecoder.convertToBitmap(
                        ConfigResolver.toDrawable(image, request.context.getResources()),
                        ConfigResolver.getOption(request, DecodeOptionKeys.bitmapConfig) as Bitmap.Config,
                        request.size,
                        request.scale,
                        request.precision == PrecisionMode.INEXACT
                    )
                }
                decoder.javaClass
                for (index in 0 until transformations.size) {
                    // No entry can be applied: a present entry is rejected, a missing one aborts.
                    if (transformations[index] != null) {
                        throw ClassCastException()
                    }
                    throw NullPointerException()
                }
                decoder.javaClass
                return DecodeResult(BitmapResult(bitmap), result.isSampled, result.dataSource, result.cacheKey)
            }
            return result
        }

        // Returns the task itself, not its result, when it is already complete. Otherwise it
        // suspends and resumes with that same task once the completion listener registered on
        // DirectExecutor.INSTANCE fires. Callers must check success or failure on the returned
        // task themselves.
        @JvmStatic
        suspend fun awaitTask(task: Task<Any?>): Any? {
            if (task.isComplete()) {
                return task
            }
            return suspendCancellableCoroutine<Any?> { continuation ->
                task.addOnCompleteListener(DirectExecutor.INSTANCE) { completedTask ->
                    continuation.resume(completedTask)
                }
            }
        }

        // Boxing happens only when boxIfPrimitive is set and the type is a JvmPrimitiveType with a
        // non-null primitive. In that case the wrapper's fully qualified name is turned into an
        // internal name, and an object type is built from it. Every other input comes back
        // unchanged. With boxIfPrimitive set, the input must be a JvmSignatureType or the cast
        // throws ClassCastException.
        @JvmStatic
        fun toNonPrimitiveType(
            boxIfPrimitive: Boolean,
            possiblyPrimitiveType: Any
        ): Any {
            var type = possiblyPrimitiveType
            if (boxIfPrimitive) {
                type = possiblyPrimitiveType as JvmSignatureType
                if (type is JvmPrimitiveType) {
                    val primitiveType = type.jvmPrimitiveType
                    if (primitiveType != null) {
                        val fqName = primitiveType.wrapperFqName

                        val internalName = JvmClassName.byFqName(fqName)
                            .getInternalName()
                        return JvmTypes.createObjectType(internalName)
                    }
                }
            }
            return type
        }

        // Pairs each new type with the old parameter at the same position, and zip stops at the
        // shorter list, so extra entries on either side are dropped. Each copy takes the new type
        // and owner and passes null as the second constructor argument. It keeps the old index,
        // annotations, name, default-value flag, crossinline and noinline flags and source.
        @JvmStatic
        fun copyValueParameters(
            newValueParameterTypes: ArrayList<KotlinType>,
            oldValueParameters: List<ValueParameterDescriptorImpl>,
            newOwner: CallableDescriptor
        ): ArrayList<ValueParameterDescriptorImpl> {
            newValueParameterTypes.size
            oldValueParameters.size
            val zipper = newValueParameterTypes.zip(oldValueParameters)
            val result = ArrayList<ValueParameterDescriptorImpl>(zipper.size)
            for ((newType, oldParameter) in zipper) {
                val index = oldParameter.index

                val annotations = oldParameter.annotations
                val name = oldParameter.name
                val declaresDefault = oldParameter.declaresDefaultValue()
                val isCrossinline = oldParameter.isCrossinline
                val isNoinline = oldParameter.isNoinline
                // The vararg element type is recomputed from the new type, through the builtins of
                // the new owner's module, only when the old parameter had one; otherwise it stays
                // null.
                val varargElementType = if (oldParameter.varargElementType != null) DescriptorUtils.getModule(newOwner)
                    .getBuiltIns()
                    .getArrayElementType(newType) else null
                val source = oldParameter.source
                result.add(
                    ValueParameterDescriptorImpl(
                        newOwner,
                        null,
                        index,
                        annotations,
                        name,
                        newType,
                        declaresDefault,
                        isCrossinline,
                        isNoinline,
                        varargElementType,
                        source
                    )
                )
            }
            return result
        }

        // Maps the ordinal of the sort type to one of three tie-breakers for ordinals 0, 1 and 2,
        // and pairs it with the ConditionFunctions comparator. Any other ordinal throws
        // RuntimeException.
        @JvmStatic
        fun createSorter(sortType: Int): TieBreakComparator {
            val comparator = ConditionFunctions(12)
            val tieBreaker: ActionFactory = when (EnumUtils.ordinal(sortType)) {
                0 -> {
                    ActionFactory(
                        20
                    )
                }
                1 -> {
                    ActionFactory(
                        21
                    )
                }
                2 -> {
                    ActionFactory(
                        22
                    )
                }
                else -> {
                    throw RuntimeException("Unknown sort type")
                }
            }
            return TieBreakComparator(comparator, tieBreaker)
        }

        // The measured width is rounded up and clamped between the incoming min width and the
        // chosen max. For example, min 0, bounded max 200, softWrap true and width 120.2 give 121.
        // With softWrap false and overflow 1 the max becomes Int.MAX_VALUE, so width 350.5 gives
        // 351 even though the incoming max was 200. When min equals the chosen max, that max is
        // used without looking at the width.
        @JvmStatic
        fun constrainSize(constraints: Long, softWrap: Boolean, overflow: Int, width: Float): Long {
            // The width limit only applies when the text may wrap or the overflow mode needs it.
            val maxWidth =
                if ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && Constraints.hasBoundedWidth(constraints)) {
                    Constraints.getMaxWidth(constraints)
                } else {
                    Int.MAX_VALUE
                }

            // The chosen width goes in as the second argument, with zeros in the first and third
            // and the incoming max height last.
            return ConstraintsFactory.create(
                0, if (Constraints.getMinWidth(constraints) != maxWidth) {
                    MathHelpers.ceilToInt(width).coerceIn(
                        Constraints.getMinWidth(constraints),
                        maxWidth
                    )
                } else {
                    maxWidth
                }, 0, Constraints.getMaxHeight(constraints)
            )
        }

        // Unwraps ManualEntry layers recursively until a PolymorphicSerializer is reached and
        // returns its captured class; any other element yields null.
        @JvmStatic
        fun getContainerOf(element: SerialDescriptorElement): CoroutineContextHolder? {
            if (element is PolymorphicSerializer) {
                return element.capturedClass
            }
            return if (element is ManualEntry) {
                getContainerOf(
                    element.original
                )
            } else null
        }

        // Walks up the superclass chain. Among the direct supertypes, skipping Any and Any?, it
        // takes the first whose declaration is a class or an enum class, so interfaces are passed
        // over. If that class's unsubstituted member scope is a ValueConverters it is returned;
        // otherwise the search repeats from that class. The result is null once no such supertype
        // remains.
        @JvmStatic
        fun findClassSuperclass(classDescriptor: ClassDescriptor): ValueConverters? {
            var found: ClassDescriptor? = null
            for (supertype in classDescriptor.getDefaultType()
                .getConstructor()
                .getSupertypes()) {
                if (!ContentElement.isAnyOrNullableAny(supertype)) {
                    val declaration = supertype.getConstructor().getDeclarationDescriptor()
                    if (ClassRefs.isKindOf(
                            declaration,
                            ClassKind.CLASS
                        ) || ClassRefs.isKindOf(declaration, ClassKind.ENUM_CLASS)
                    ) {
                        found = declaration as ClassDescriptor
                        break
                    }
                }
            }
            if (found == null) {
                return null
            }
            return found.getUnsubstitutedMemberScope() as? ValueConverters
                ?: findClassSuperclass(
                    found
                )
        }

        // Takes the median of the time gaps between neighbouring vertices in list order. For
        // example, timestamps 0, 10, 30 and 35 give gaps 10, 20 and 5, which sort to 5, 10, 20
        // with median 10. With an even gap count the two middle gaps are averaged. Fewer than two
        // vertices return Double.MAX_VALUE because there is no gap. Gaps are not made absolute, so
        // out-of-order timestamps give negative gaps.
        @JvmStatic
        fun medianSpacing(list: LinkedList<Vertex>): Double {
            val size = list.size
            if (size < 2) {
                return Double.MAX_VALUE
            }
            val gapCount = size - 1
            val gaps = DoubleArray(gapCount)
            var index = 0
            while (index < gapCount) {
                gaps[index] =
                    list[index + 1].location.timestamp - list[index].location.timestamp
                index++
            }
            Arrays.sort(gaps)
            return if (gapCount % 2 == 0) {
                val middle = gapCount / 2
                (gaps[middle] + gaps[middle - 1]) / 2.0
            } else {
                gaps[gapCount / 2]
            }
        }

        // Ints are read big-endian by DataInputStream. A stream holding 3, 7, 8, 9 yields 7, 8, 9.
        // A zero or negative count gives an empty range and so an empty array. A stream that ends
        // early makes readInt throw EOFException.
        @JvmStatic
        @Throws(IOException::class)
        fun readIntArray(stream: InputStream): IntArrayWrapper {
            val dataInput = DataInputStream(stream)
            // The first int is the count of the ints that follow.
            val values = (1..dataInput.readInt()).map { dataInput.readInt() }
            return IntArrayWrapper(*values.toIntArray())
        }

        // A successful status completes the source with result. Any other status fails it with the
        // exception that Assert.fromStatus builds, and result is ignored.
        @JvmStatic
        fun setTaskResult(
            status: Status,
            result: Any?,
            source: TaskCompletionSource<Any?>
        ) {
            if (status.isSuccess) {
                source.setResult(result)
                return
            }
            source.setException(Assert.fromStatus(status))
        }

        // Picks a label by the ordinal of profileFieldType, and several ordinals share one: 2 and
        // 8 give the first name, 9 and 16 the phone, 10 and 19 the website, 11 and 20 viber.
        // Ordinal 0 returns null. Ordinal 17 returns the email or phone-number label by contact
        // type, and null for any other or null type. Ordinals without a case, such as 7, 14, 15 or
        // above 20, get the default label.
        @JvmStatic
        fun getValueForType(
            strings: StringTable,
            profileFieldType: ProfileUpdateResult,
            contactType: ContactType?
        ): String? {
            when (profileFieldType.ordinal) {
                0 -> {}
                1 -> return strings.hometown()
                2, 8 -> return strings.firstName()
                3 -> return strings.lastName()
                4 -> return strings.region()
                5 -> return strings.invalidContext()
                6 -> return strings.language()
                9, 16 -> return strings.phone()
                10, 19 -> return strings.website()
                11, 20 -> return strings.viber()
                12 -> return strings.inn()
                13 -> return strings.emailInput()
                17 -> {
                    if (ContactType.EMAIL == contactType) {
                        return strings.email()
                    }
                    if (ContactType.PHONE == contactType) {
                        return strings.phoneNumber()
                    }
                }
                18 -> return strings.emailLogin()
                else -> return strings.defaultField()
            }
            return null
        }

        // Computes the population variance of getInitialSuddenness2 over the vertices, dividing
        // the squared deviations by n rather than n minus 1. For example, values 1 and 3 have mean
        // 2 and squared deviations 1 and 1, giving variance 1. Fewer than two vertices return
        // Double.MAX_VALUE.
        @JvmStatic
        fun computeVariance(list: LinkedList<Vertex>): Double {
            val size = list.size
            if (size < 2) {
                return Double.MAX_VALUE
            }
            var time = 0.0
            for (vertex in list) {
                time += vertex.getInitialSuddenness2()
                    .toDouble()
            }
            val count = size.toDouble()
            val mean = time / count
            var sumOfSquares = 0.0
            for (other in list) {
                sumOfSquares += Math.pow(
                    other.getInitialSuddenness2()
                        .toDouble() - mean, 2.0
                )
            }
            return sumOfSquares / count
        }

        // Combines start's reported speed and bearing with the distance to end, then divides by
        // the seconds elapsed between the two millisecond timestamps.
        @JvmStatic
        fun computeSpeed(start: Location2, end: Location2): Float {
            val seconds = (end.time - start.time) / 1000.0f
            val from = GeoMath.toPoint(start)
            val to = GeoMath.toPoint(end)
            val results = FloatArray(2)
            GeoMath.computeDistanceAndBearing(from, to, results)
            val bearing = results[1]
            // The difference between start's bearing and the bearing towards end is folded into 0
            // to 180 degrees, then converted to radians; for example, 350 and 10 differ by 340,
            // which becomes 20.
            val abs = Math.abs(start.bearing - bearing)
            val angle =
                ((if (abs > 180.0f) 360.0f - abs else abs).toDouble() * 3.141592653589793 / 180.0).toFloat()
            val speed = start.speed
            val distance = GeoMath.distanceBetween(start, end)
            // Law of cosines on the reported speed and the travelled distance.
            return Math.sqrt(
                distance * distance + speed * speed - Math.cos(
                    angle.toDouble()
                ) * (speed * 2.0f * distance)
            ).toFloat() / seconds
        }

        // Hands the initial value and the initializer to TransactionTypeRegistry without
        // evaluating the initializer here.
        @JvmStatic
        fun lazySoft(
            initialValue: DeclarationContainer?,
            initializer: Function0<Any?>
        ): TransactionTypeRegistry {
            return TransactionTypeRegistry(
                initialValue,
                initializer
            )
        }

        // Nothing is drawn unless isVisible is true, and a click passes an empty string to
        // onValueChange. An unfocused but highlighted row uses technical5. Every other state uses
        // technical4 in the dark theme and technical6 otherwise.
        @Composable
        @JvmStatic
        fun ToggleRow(
            onValueChange: (String) -> Unit,
            isFocused: Boolean,
            isHighlighted: Boolean,
            isVisible: Boolean,
            modifier: Modifier
        ) {
            val uiColors = LocalUiKitColors.current
            val color = if (!(!isFocused && isHighlighted) && uiColors.isDarkTheme) {
                uiColors.technical4
            } else {
                if (!isFocused && isHighlighted) {
                    uiColors.technical5
                } else {
                    uiColors.technical6
                }
            }
            if (isVisible) {
                IconButton(
                    { onValueChange("") },
                    c_2.i(modifier, 20f),
                    false,
                    null
                ) {
                    ToggleIcon(color, uiColors)
                }
            }
        }
    }
}
