/*
 * Packs many unrelated two-argument operations into one Function2 class, and the integer index
 * fixed at construction chooses which one invoke runs. Each branch first casts p1 and p2 to the
 * types it expects, then either builds a value from them or changes state on one of them. Several
 * branches take a RenderScope and an object and pass selected fields through ValueConverters with
 * that scope. Others join, combine or count coroutine context elements, compare two holders or
 * notifications, or draw composable content through a Composer.
 */
package app.decode

import android.service.notification.StatusBarNotification
import app.compose.ui.ListLayoutState
import app.concurrent.ContactItemFactory
import app.chain.ModifierFactory
import app.core6.ComposeUtils
import app.core6.Composer
import app.fares.FaresHeaderItem
import app.fling.Orientation
import app.ids.IdGenerator
import app.lazylist.DefaultHolder
import app.lazylist.PassengerDetailsHolder
import app.lazylist.PassengerIdValue
import app.list.ListState
import app.maps.MapSource
import app.pricing.FareCalculator
import app.resources.ComposeSection
import app.screen.CustomerScreenState
import app.holder2.ViewHolder
import app.ui.theme.ThemeDefaults
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import app.values.DistanceValue
import app.values.DurationValue
import app.values.PassengerCountValue
import app.values.RideIdValue
import app.values.RouteIdValue
import app.values.RouteSettings
import app.timing.DurationMillisValue
import app.state.CacheEntryPair
import app.state.CacheValueProvider
import app.state.RenderScope
import app.units.ScaleContext
import app.units.SizeValue
import unit.LayoutDirection as TextDirection

public class SwitchFunction : Function2<Any?, Any?, Any?> {
    /**
     * Set once by either constructor and never changed, so an instance always runs the same
     * branch; any value outside 0 to 24 reaches the else branch.
     */
    @JvmField
    public val index: Int

    // Selects the branch matching the given index.
    public constructor(index: Int) {
        this.index = index
    }

    public constructor(index: Int, marker: Byte) {
        this.index = index
    }

    /**
     * Each branch casts its arguments without checking, so passing the wrong types throws
     * ClassCastException before any work is done.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> {
            val scope = p1 as RenderScope
            val it = p2 as LinkAnnotation
            // Fields that need scope-aware conversion go through ValueConverters with the same
            // scope, while rideId, passengerCount and distance are only wrapped in value classes.
            kotlin.collections.a0_2.f(
                RideIdValue(it.rideId),
                PassengerCountValue(it.passengerCount),
                ValueConverters.convert(SizeValue(it.size), ValueConverters.sizeConverter, scope),
                ValueConverters.convert(it.spacing, ValueConverters.spacingConverter, scope),
                ValueConverters.convert(it.style, ConverterRegistry.styleConverter, scope),
                ValueConverters.convert(it.layout, ValueConverters.layoutConverter, scope),
                ValueConverters.convert(DurationValue(it.duration), ConverterRegistry.durationConverter, scope),
                DistanceValue(it.distance),
                ValueConverters.convert(it.extras, ConverterRegistry.extrasConverter, scope),
            )
        }
        1 -> {
            val scope = p1 as RenderScope
            val it = p2 as ConnectionsAccount
            // The literal -1 is passed at a fixed position among the converted fields, between
            // kind and label.
            kotlin.collections.a0_2.f(
                ValueConverters.convert(DurationMillisValue(it.timer.millis()), ValueConverters.millisConverter, scope),
                ValueConverters.convert(SizeValue(it.size), ValueConverters.sizeConverter, scope),
                ValueConverters.convert(it.status, ValueConverters.statusConverter, scope),
                it.level,
                it.kind,
                -1,
                it.label,
                ValueConverters.convert(SizeValue(it.secondarySize), ValueConverters.sizeConverter, scope),
                ValueConverters.convert(it.header, ValueConverters.headerConverter, scope),
                ValueConverters.convert(it.footer, ValueConverters.footerConverter, scope),
                ValueConverters.convert(it.rowList, ValueConverters.rowListConverter, scope),
                ValueConverters.convert(DurationMillisValue(it.elapsed), ValueConverters.millisConverter, scope),
                ValueConverters.convert(it.decoration, ValueConverters.decorationConverter, scope),
                ValueConverters.convert(it.shadow, ValueConverters.shadowConverter, scope),
            )
        }
        2 -> {
            val scope = p1 as RenderScope
            val it = p2 as RideSummary
            // All four fields go through the same accountConverter, each converted on its own.
            kotlin.collections.a0_2.f(
                ValueConverters.convert(it.first, ValueConverters.accountConverter, scope),
                ValueConverters.convert(it.second, ValueConverters.accountConverter, scope),
                ValueConverters.convert(it.third, ValueConverters.accountConverter, scope),
                ValueConverters.convert(it.fourth, ValueConverters.accountConverter, scope),
            )
        }
        3 -> {
            p1 as RenderScope
            kotlin.collections.a0_2.f(
                (p2 as ItemHolder).item,
                EmptyEntry(),
            )
        }
        4 -> {
            p1 as RenderScope
            (p2 as DurationValue).value
        }
        5 -> {
            p1 as RenderScope
            val it = p2 as RouteSettings
            kotlin.collections.a0_2.f(
                RouteIdValue(it.routeId),
                it.options,
            )
        }
        6 -> {
            p1 as Composer
            p2 as Int
            // p2 is cast to Int but does not affect the output; only the composer is passed on.
            ContactItemFactory.render(ComposeUtils.create(1), p1)
            Unit
        }
        7 -> {
            p2 as Unit
            (p1 as CustomerScreenState).isHandled = true
            Unit
        }
        8 -> {
            p1 as Composer
            val intValue = p2 as Int
            // The low bit of the int and whether its two lowest bits equal 2 decide if content is
            // emitted; for example, p2 = 2 gives 0 and false, and other values may go to skip().
            if (p1.shouldRun(intValue and 1, (intValue and 3) != 2)) {
                ThemeDefaults.ThemedSurface(
                    ComposeSection.loadIcon(com.taxif.passenger.R.drawable.ic_search, p1, 0),
                    null,
                    androidx.compose.foundation.layout.b_2.b(
                        androidx.compose.foundation.layout.c_2.i(ModifierFactory.base, 20),
                        8,
                        0f,
                        2,
                    ),
                    0L,
                    p1,
                    432,
                    8,
                )
            } else {
                p1.skip()
            }
            Unit
        }
        9 -> {
            p1 as String
            p2 as CoroutineContext.Element
            // Builds a comma-separated list: an empty accumulator yields just the element's text,
            // otherwise ", " and the element are appended, so "" then A then B gives "A, B".
            if (p1.length == 0) {
                p2.toString()
            } else {
                "$p1, $p2"
            }
        }
        10 -> {
            p1 as CoroutineContext
            p2 as CoroutineContext.Element
            // Removes any existing element with p2's key first, so a later element replaces an
            // earlier one with the same key.
            val minusKey = p1.minusKey(p2.key)
            if (minusKey === EmptyCoroutineContext) {
                p2
            } else {
                // When the rest holds a ContinuationInterceptor, it is taken out and passed as the
                // first argument of the outer c_2 call, and p2 with what remains is combined
                // separately.
                val element = minusKey[ContinuationInterceptor]
                if (element == null) {
                    kotlin.coroutines.c_2(p2, minusKey)
                } else {
                    val left = minusKey.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        kotlin.coroutines.c_2(element, p2)
                    } else {
                        kotlin.coroutines.c_2(
                            element,
                            kotlin.coroutines.c_2(p2, left),
                        )
                    }
                }
            }
        }
        11 -> {
            p1 as Int
            // The factor is 0 for Ltr and 2 otherwise, so for p1 = 7 the result is 0 for Ltr and
            // round(2 * 3.5) = 7 for any other direction.
            Math.round((1f + if (p2 as TextDirection != TextDirection.Ltr) 1.0f else -1.0f) * (p1.toFloat() / 2f))
        }
        12 -> (p1 as FareCalculator).calculate(p2 as ScaleContext)
        13 -> {
            val scope = p1 as RenderScope
            val it = p2 as ListState
            // Reads the current index and offset of the list position at the moment invoke runs.
            kotlin.collections.a0_2.i(
                it.position.index.current(),
                it.position.offset.current(),
            )
        }
        14 -> {
            p1 as ViewHolder
            p2 as ViewHolder
            // Returns true for any pair of holders without looking at them.
            true
        }
        15 -> {
            p1 as DefaultHolder
            p2 as Int
            // The DefaultHolder and Int are cast but not used; each call asks IdGenerator for a
            // new id.
            PassengerIdValue(IdGenerator.generate(1))
        }
        16 -> {
            val scope = p1 as RenderScope
            val it = p2 as PassengerDetailsHolder
            kotlin.collections.a0_2.i(
                it.scrollPosition.index.current(),
                it.scrollPosition.offset.current(),
            )
        }
        17 -> {
            p1 as RenderScope
            (p2 as MapSource)
                .asMap()
                .takeIf {
                    it.isNotEmpty()
                }
        }
        18 -> {
            p1 as RenderScope
            val pair = p2 as CacheEntryPair
            val it = pair.savedValues as MutableMap<Any?, Any?>
            val hashMap = pair.providers
            val keys = hashMap.keys
            val values = hashMap.values
            val metadata = hashMap.metadata
            // Walks the occupied slots of the provider table, eight slots per metadata word.
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // Gives 8 while group is below lastGroup, because the difference is
                        // negative and its inverse has a clear sign bit, and gives 7 once group
                        // equals lastGroup.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // Only a slot whose low byte is below 128 is treated as holding an
                            // entry; the byte is shifted off after each slot.
                            if ((slots and 0xffL) < 128L) {
                                // For example, group 1 and slot 3 give position 11 in both the
                                // keys and the values arrays.
                                val position = (group shl 3) + slot
                                val key = keys[position]
                                val b = (values[position] as CacheValueProvider).snapshot()
                                // An empty snapshot removes the key from the saved map, so stale
                                // entries do not remain, and a non-empty one overwrites it.
                                if (b.isEmpty()) {
                                    it.remove(key)
                                } else {
                                    it.put(key, b)
                                }
                            }
                            slots = slots shr 8
                        }
                        // Only the last group has fewer than 8 slots, so the walk ends after
                        // scanning it.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            // Like the map source branch, this returns null when nothing was saved.
            it.takeIf { it.isNotEmpty() }
        }
        19 -> {
            p1 as RenderScope
            // Returns the second argument unchanged.
            p2
        }
        20 -> {
            p1 as StatusBarNotification
            ((p2 as StatusBarNotification).postTime - p1.postTime).toInt()
        }
        21 -> {
            val scope = p1 as RenderScope
            val it = p2 as ListLayoutState
            kotlin.collections.a0_2.i(
                it.scrollOffset.current(),
                it.orientation.value == Orientation.Vertical,
            )
        }
        22 -> {
            p1 as Boolean
            p2 as CoroutineContext.Element
            // Returns the accumulator unchanged and ignores the element.
            p1
        }
        23 -> {
            p1 as CoroutineContext
            p2 as CoroutineContext.Element
            // Adds the element to the context with the standard plus operator; branch 24 does the
            // same.
            p1.plus(p2)
        }
        24 -> {
            p1 as CoroutineContext
            p2 as CoroutineContext.Element
            p1.plus(p2)
        }
        25 -> {
            p1 as ViewHolder
            p2 as ViewHolder
            // True only when neither holder is a FaresHeaderItem, and false if either one is.
            if ((p1 is FaresHeaderItem || p2 is FaresHeaderItem).not()) {
                true
            } else {
                false
            }
        }
        else -> {
            p1 as Int
            p2 as CoroutineContext.Element
            // Adds one for each element it is called with, so folding a context from 0 counts its
            // elements.
            p1 + 1
        }
    }
}
