/*
 * Runs one of six bodies chosen by mode, each casting the three stored fields and the invoke
 * argument to the types it needs. Mode 0 places measurables at positions read from cached frames,
 * and fills that cache from the measurer's children on first use. Mode 1 is a focus-search
 * predicate. Mode 2 sets scope values from optional states. Mode 3 registers a callback and
 * returns the result of b2.i_2. Mode 4 draws a view into the draw scope's canvas, and any other
 * mode decides whether a node traversal stops.
 */
package app.dispatch3

import android.view.View
import androidx.lifecycle.d0
import app.focus.w_2
import d3.k0_2
import d3.r0_2
import app.ui2.y_2
import app.core6.o2_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.r_2
import u3.p0_2
import u3.y0_2
import u3.z0_2
import w3.a2_2
import w3.b2_2
import w3.h0_2
import w4.q_2
import x3.u_2

/** Several lambda bodies sharing one class; [mode] selects the one run by [invoke]. */
class ActionLambda(
    @JvmField val assignmentRepo: Any?,
    @JvmField val dispatchRepo: Any?,
    @JvmField val doubleTime: Any?,
    @JvmField val mode: Int,
) : r_2<Any?>(1), Function1<Any?, Any?> {

    /**
     * Stores onFound in the third field and fixes mode to 1, so this instance acts as the
     * focus-search predicate in invoke.
     */
    constructor(node: w_2, root: b3.m, onFound: Function1<*, *>) :
        this(node, root, onFound as r_2<*>, 1)

    /**
     * Each branch casts the fields to its own types, so pairing a mode with fields of other types
     * fails with a ClassCastException.
     */
    override fun invoke(err2: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = err2 as y0_2
                val measurer = assignmentRepo as z4.l
                val measurables = dispatchRepo as List<*>
                // The map from doubleTime must be stored on the measurer before placement, because
                // the loop below looks placeables up in measurer.b.
                measurer.b = doubleTime as LinkedHashMap<*, *>
                val frames = measurer.d
                // Frames are captured from the children only while the cache is empty. Later calls
                // reuse the frames from the first fill, keyed by layout id.
                if (frames.isEmpty()) {
                    val children = measurer.a.r0
                    for (i in 0 until children.size) {
                        val widget = children[i] as h5.e_2
                        val companion = widget.g0
                        // Only children whose companion is a p0_2 get a frame.
                        if (companion is p0_2) {
                            val frame = widget.j
                            val frameWidget = frame.a
                            // When the frame has a widget, b and c are refreshed from that widget
                            // before the snapshot is taken.
                            if (frameWidget != null) {
                                frame.b = frameWidget.s()
                                frame.c = frameWidget.t()
                                frameWidget.s()
                                frameWidget.t()
                                frame.a(frameWidget.j)
                            }
                            val snapshot = e5.k_2(frame)
                            var layoutId = androidx.compose.ui.layout.a_2.a(companion)
                            if (layoutId == null) {
                                companion.z()
                                layoutId = null
                            }
                            // A missing layout id becomes the key "null", so all children without
                            // an id share one entry and the last one put wins.
                            val key = layoutId?.toString() ?: "null"
                            frames.put(key, snapshot)
                        }
                    }
                }
                // Measurables are matched to frames by the same string key. A measurable with no
                // frame or no placeable is not placed.
                for (i in 0 until measurables.size) {
                    val measurable = measurables[i] as p0_2
                    var layoutId = androidx.compose.ui.layout.a_2.a(measurable)
                    if (layoutId == null) {
                        measurable.z()
                        layoutId = null
                    }
                    val key = layoutId?.toString() ?: "null"
                    val frame = frames.get(key) as e5.k_2?
                    if (frame != null) {
                        val placeable = measurer.b.get(measurable) as z0_2?
                        if (placeable != null && frame.o != 8) {
                            // Only when every field from f through n is NaN is the plain placement
                            // without a layer block used. Any field that holds a number routes to
                            // the layer-block branch.
                            if (frame.f.isNaN() && frame.g.isNaN() && frame.h.isNaN() && frame.i.isNaN() &&
                                frame.j.isNaN() && frame.k.isNaN() && frame.l.isNaN() &&
                                frame.m.isNaN() && frame.n.isNaN()
                            ) {
                                val left = frame.b
                                // The offset is always zero, so the position is frame.b and
                                // frame.c unchanged. Packing x=10 and y=20 gives (10 shl 32) or 20
                                // = 42949672980, and the 0xffffffff mask keeps a negative y's sign
                                // bits out of x.
                                val offset = 0L.toInt()
                                // x in the high 32 bits, y in the low 32 bits
                                y0_2.i(
                                    scope, placeable,
                                    ((left - offset).toLong() shl 32) or ((frame.c - offset).toLong() and 0xffffffffL)
                                )
                            } else {
                                val layerBlock = z4.e_2(frame, 0)
                                val left = frame.b
                                val offset = 0L.toInt()
                                val x = left - offset
                                // The fifth argument is frame.k, or 0.0f when frame.k is NaN.
                                scope.o(placeable, x, frame.c - offset, if (frame.k.isNaN()) 0.0f else frame.k, layerBlock)
                            }
                        }
                    }
                }
                Unit
            }
            1 -> {
                val node = err2 as w_2
                // Returns false when the node is the one stored in assignmentRepo. Reaching the
                // focus owner's c throws instead of returning.
                if (node == assignmentRepo as w_2) {
                    false
                } else {
                    if (node == (dispatchRepo as b3.m).c) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    // Any other node is passed to the stored function, whose result must be a
                    // Boolean.
                    @Suppress("UNCHECKED_CAST")
                    (doubleTime as Function1<Any?, Any?>).invoke(node) as Boolean
                }
            }
            2 -> {
                val scope = err2 as k0_2
                // Each missing state falls back to 1.0f. b takes the first state, while k and l
                // both take the second.
                val second = dispatchRepo as o2_2?
                val first = assignmentRepo as o2_2?
                scope.b(if (first != null) (first.value as Number).toFloat() else 1.0f)
                scope.k(if (second != null) (second.value as Number).toFloat() else 1.0f)
                scope.l(if (second != null) (second.value as Number).toFloat() else 1.0f)
                val third = doubleTime as o2_2?
                val origin: Long
                // The origin is the third state's packed value when that state exists, otherwise
                // r0_2.a.
                if (third != null) {
                    origin = (third.value as r0_2).a
                } else {
                    origin = r0_2.a
                }
                scope.u(origin)
                Unit
            }
            3 -> {
                val dispatcher = assignmentRepo as y_2
                val owner = dispatchRepo as d0
                val callback = doubleTime as f.c_2
                // Registration comes first, then b2.i_2 is called with the same callback. Its
                // return value is what invoke returns for this mode.
                dispatcher.a(owner, callback)
                b2.i_2(callback, 1)
            }
            4 -> {
                val drawScope = err2 as f3.d_2
                val holder: w4.h_2 = assignmentRepo as q_2
                val layoutNode = dispatchRepo as h0_2
                val view: View = doubleTime as q_2
                val targetCanvas = drawScope.k0().f()
                // Gone views are never drawn.
                if (holder.view.visibility != View.GONE) {
                    // H0 is true only while the draw runs, and it is reset afterwards.
                    holder.H0 = true
                    val owner = layoutNode.t0
                    val composeView = if (owner is u_2) owner else null
                    // Drawing happens only when the layout node's t0 is a u_2. Otherwise nothing
                    // is drawn, but H0 is still set and cleared.
                    if (composeView != null) {
                        // The view draws into a canvas wrapped from the draw scope's target
                        // canvas.
                        val canvas = d3.d_2.a(targetCanvas)
                        composeView.`getAndroidViewsHandler$ui_release`()
                        view.draw(canvas)
                    }
                    holder.H0 = false
                }
                Unit
            }
            else -> {
                val node = err2 as b2_2
                val delegate = node as z2.e_2
                val draggedDelegateNodes =
                    ((w3.f_2.w(dispatchRepo as z2.e_2) as u_2).dragAndDropManager as z2.a_2).b
                // The node stops the traversal only if it is in the b set of the owner's
                // dragAndDropManager and k8.u_2.d accepts it together with the value built from
                // doubleTime. In that case it is stored in the a field of assignmentRepo.
                if (delegate in draggedDelegateNodes && k8.u_2.d(
                        delegate, kb.f_2.M(doubleTime as yf.g_2))
                ) {
                    @Suppress("UNCHECKED_CAST")
                    (assignmentRepo as kotlin.jvm.internal.h0_2).a = node

                    a2_2.CancelTraversal
                } else {
                    a2_2.ContinueTraversal
                }
            }
        }
    }

}
