/*
 * Runs one of three one-argument actions selected by kind, with target, index and extra holding
 * captured values and arg the call-time receiver. Kind 0 places a placeable shifted back by the
 * scroll clamped to 0..index, on the axis chosen by w0. Kind 1 prunes a ScopeUpdate's instance
 * map. Any other kind hands a cursor rectangle to a scroller and places a placeable at the
 * resulting vertical scroll.
 */
package app.compose.internal

import app.core6.ScopeUpdate
import app.compose.internal.f1_2

class DispatchAction(
    val target: Any?,
    val index: Int,
    val kind: Int,
    val extra: Any?
) : (Any?) -> Unit {

    /**
     * This constructor fixes kind 2, so invoke takes the else branch.
     */
    constructor(scroll: u1.k1_2, placeable: u3.z0_2, index: Int) : this(scroll, index, 2, placeable)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scrollNode = target as f1_2
                val placeable = extra as u3.z0_2
                val scope = arg as u3.y0_2
                var scroll = scrollNode.v0.a.k()
                if (scroll < 0) {
                    scroll = 0
                }
                // For example, scroll 150 with index 100 gives offset -100, and a negative scroll
                // such as -5 is first raised to 0, giving 0.
                val offset = -(if (scroll <= index) scroll else index)
                val isVertical = scrollNode.w0
                val x = if (isVertical) 0 else offset
                val y = if (!isVertical) 0 else offset
                // The scope's a flag is true only for the duration of this placement call.
                scope.a = true
                u3.y0_2.l(scope, placeable, x, y)
                scope.a = false
            }
            1 -> {
                val receiver = target as ScopeUpdate
                val instances = extra as b1.c0_2
                val composition = arg as k2.u_2
                // Pruning runs only while the receiver still carries this token and an equal
                // instance map, and only for a k2.y_2 composition.
                if (receiver.token == index && instances == receiver.instances && composition is k2.y_2) {
                    // Walk the map's metadata groups; every full slot whose stored value differs
                    // from index is released and then removed.
                    val metadata = instances.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // The group is skipped only when every control byte has its top bit
                            // set and bit 0 clear, so none marks a full slot.
                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Earlier groups scan 8 slots. For group == lastGroup the inverted
                                // difference is -1, its top bit gives 1, and only 7 slots are
                                // scanned.
                                val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                                for (position in 0 until slotsInGroup) {
                                    if ((word and 0xffL) < 128L) {
                                        val slot = (group shl 3) + position
                                        val key = instances.b[slot]
                                        val remove = instances.c[slot] != index
                                        if (remove) {
                                            val observations = composition.i
                                            com.bumptech.glide.c_2.K(observations, key, receiver)
                                            if (key is k2.f0_2) {
                                                if (!observations.c(key)) {
                                                    com.bumptech.glide.c_2.L(composition.X, key)
                                                }
                                                val derivedStates = receiver.derivedStates
                                                derivedStates?.k(key)
                                            }
                                        }
                                        if (remove) {
                                            // Removal comes after the callbacks and does not
                                            // change word, a local copy, so the rest of this group
                                            // is still scanned as first read.
                                            instances.g(slot)
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
            }
            else -> {
                val textScroll = target as u1.k1_2
                val placeable = extra as u3.z0_2
                val scope = arg as u3.y0_2
                val cursorOffset = textScroll.c
                val scrollerPosition = textScroll.b
                val transformed = textScroll.d
                val layoutResult = textScroll.e.invoke() as u1.h1_2?
                val cursorRect = u1.j0_2.h(scope, cursorOffset, transformed, layoutResult?.a, false, placeable.a_3)
                scrollerPosition.a(i1.t0_2.Vertical, cursorRect, index, placeable.b)
                // The scroll value is negated and rounded, so 12.6 places the content at y = -13.
                u3.y0_2.k(scope, placeable, 0, Math.round(-scrollerPosition.a.k()))
            }
        }
    }
}
