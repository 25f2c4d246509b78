/*
 * Dispatches one Function1 object, by an integer fixed at construction, to one of many unrelated
 * one-argument bodies. Several bodies work on a TextState: they read its field f as the cursor,
 * cut to an Int, and its g text, then return a TextRange reaching back or forward from the cursor,
 * or null when no target index exists. Other bodies build an OrientedFloat from a two-item list,
 * pass an argument to a shared listener list under a lock, filter PROCESS_TEXT activities, pick
 * coroutine context elements by type, wrap a Button or log an analytics event. Calls share no
 * state beyond kind.
 */
package app.compose.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.Button
import app.context.ContextElementA
import app.context.ContextElementB
import app.coroutine.CoroutineSuspendHelper
import app.customer.screens.ButtonHolder
import app.fling.Orientation
import app.holder.ValueHolder
import app.input.ScopeOwner
import app.input.TextRange
import app.observe.EventObserver
import app.observe.Listeners
import layout.ScopeHolder
import app.selection.TextState
import com.google.android.gms.internal.measurement.j1
import com.google.android.gms.internal.measurement.MeasurementClient as o1_2
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.CoroutineContext

// One shared lambda class; kind selects the body.
class SwitchLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to its expected type first, so an argument of the wrong type throws
     * ClassCastException before anything else runs.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val scope = p1 as ScopeHolder
                // Kinds 0, 1 and 10 only check the argument's type and return Unit.
                Unit
            }
            1 -> {
                val scope = p1 as ScopeOwner
                Unit
            }
            2 -> {
                val state = p1 as TextState
                val fieldValue = state.g
                val text = fieldValue.text
                val cursor = state.f
                // The low 32 bits of the packed selection hold the cursor position.
                val start = cursor.toInt()
                // Gets the start of the character just before the cursor. It uses the segmenter's
                // index when one exists and is not negative, and otherwise steps back one code
                // point, so a surrogate pair counts as one character. At cursor 0 the result is
                // -1, which gives a null range.
                val precedingCharacterIndex = if (start > 0) {
                    val textSegmenter = TextSegmenter.p()
                    if (textSegmenter != null) {
                        val index = textSegmenter.b(text, start - 1)
                        if (index < 0) Character.offsetByCodePoints(text, start, -1) else index
                    } else {
                        Character.offsetByCodePoints(text, start, -1)
                    }
                } else -1
                if (precedingCharacterIndex != -1) {
                    // For example, cursor 5 with a surrogate pair at 3..4 gives index 3 and delta
                    // 2, so TextRange(2, 0) covers the two chars before the cursor.
                    val delta = state.f.toInt() - precedingCharacterIndex
                    TextRange(delta, 0)
                } else null
            }
            3 -> {
                val state = p1 as TextState
                val text = state.g.text
                val pos = state.f
                val followingBoundaryIndex = TextSegmenter.l(pos.toInt(), text)
                // A result of -1 means no following boundary. Otherwise the range reaches forward
                // by the distance to it: cursor 4 and boundary 7 give TextRange(0, 3).
                if (followingBoundaryIndex != -1) {
                    TextRange(0, followingBoundaryIndex - state.f.toInt())
                } else null
            }
            4 -> {
                val state = p1 as TextState
                // Kinds 4 and 6 subtract the index from e() or c() from the cursor and reach
                // backward. Kinds 5 and 7 subtract the cursor from the index from d() or b() and
                // reach forward. In all four, a null index gives a null range.
                val idx = state.e()
                if (idx != null) {
                    val delta = state.f.toInt() - idx.toInt()
                    TextRange(delta, 0)
                } else null
            }
            5 -> {
                val state = p1 as TextState
                val idx = state.d()
                if (idx != null) {
                    val delta = idx.toInt() - state.f.toInt()
                    TextRange(0, delta)
                } else null
            }
            6 -> {
                val state = p1 as TextState
                val idx = state.c()
                if (idx != null) {
                    val delta = state.f.toInt() - idx.toInt()
                    TextRange(delta, 0)
                } else null
            }
            7 -> {
                val state = p1 as TextState
                val idx = state.b()
                if (idx != null) {
                    val delta = idx.toInt() - state.f.toInt()
                    TextRange(0, delta)
                } else null
            }
            8 -> {
                // Item 0 must be the Float value and item 1 a Boolean where true selects Vertical;
                // [2.5f, false] gives a horizontal 2.5.
                val pair = p1 as List<Any?>
                val vertical = pair[1] as Boolean
                val orientation = if (vertical) Orientation.Vertical else Orientation.Horizontal
                val value = pair[0] as Float
                OrientedFloat(orientation, value)
            }
            9 -> {
                // Listeners.c is held for the whole loop, so the list is not read while another
                // holder of that lock changes it. Each listener gets p1 in list order and runs
                // while the lock is held.
                synchronized(Listeners.c) {
                    val listeners = Listeners.i as List<*>
                    val size = listeners.size
                    for (index in 0 until size) (listeners[index] as Function1<Any?, Any?>).invoke(p1)
                }
                Unit
            }
            10 -> {
                val observer = p1 as EventObserver
                Unit
            }
            11 -> {
                val context = p1 as Context
                // Collects activities that take plain-text PROCESS_TEXT intents. This app's own
                // activities are always kept; another app's activity is kept only if it is
                // exported.
                val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                val activities = context.packageManager.queryIntentActivities(intent, 0)
                val result = ArrayList<Any>(activities.size)
                for (info in activities) {
                    val resolveInfo = info as ResolveInfo
                    if (context.packageName == resolveInfo.activityInfo.packageName) {
                        result.add(info)
                    } else {
                        val activityInfo = resolveInfo.activityInfo
                        if (!activityInfo.exported) continue
                        val permission = activityInfo.permission
                        // Activities whose permission this app lacks are dropped.
                        if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) continue
                        result.add(info)
                    }
                }
                result
            }
            12 -> {
                val holder = p1 as ValueHolder
                // Returns the holder's field a unchanged.
                holder.a
            }
            13 -> {
                val element = p1 as CoroutineContext.Element
                // Kinds 13 and 14 return the element only when it has the wanted type, else null,
                // so they serve as type filters over context elements.
                if (element is ContextElementA) element else null
            }
            14 -> {
                val element = p1 as CoroutineContext.Element
                if (element is ContextElementB) element else null
            }
            15 -> {
                val view = p1 as View
                // The view must be a Button or the cast throws.
                val button = view as Button
                ButtonHolder(button)
            }
            16 -> {
                val fa = p1 as FirebaseAnalytics
                val measurement: o1_2 = fa.a
                // Logs the named event through the measurement client held in field a of the
                // FirebaseAnalytics instance.
                measurement.c(j1(measurement, null, null, "DEV_FCM_Deleted_Messages", null, false, true))
                Unit
            }
            17 -> {
                val helper = p1 as CoroutineSuspendHelper
                Unit
            }
            18 -> {
                val helper = p1 as CoroutineSuspendHelper
                Unit
            }
            19 -> {
                val helper = p1 as CoroutineSuspendHelper
                Unit
            }
            20 -> {
                val helper = p1 as CoroutineSuspendHelper
                Unit
            }
            21 -> {
                val helper = p1 as CoroutineSuspendHelper
                Unit
            }
            else -> {
                // Kinds 17 to 21 and every other value, negatives included, only check that p1 is
                // a CoroutineSuspendHelper and return Unit.
                val helper = p1 as CoroutineSuspendHelper
                Unit
            }
        }
    }
}
