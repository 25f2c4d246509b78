/*
 * Follows pointer events until every pointer is up, a change is consumed or leaves the padded
 * bounds, or an event of type 2 arrives. Only that last case sets interrupted. Each pass through
 * the loop reads the Main pass and then the Final pass. It keeps tracked on the pointer being
 * followed and current on its latest change.
 */
package app.fling

import app.pointer.PointerChange
import app.pointer.PointerChecks
import app.pointer.PointerEvent
import app.pointer.PointerPass
import app.pointer.PointerScope
import kotlin.jvm.internal.d0
import kotlin.jvm.internal.h0_2

class SnapItemCollector(
    private val interrupted: d0,
    private val tracked: h0_2,
    private val current: h0_2
) {

    suspend operator fun invoke(scope: PointerScope) {
        // Setting done does not leave the loop at once; the rest of the iteration still runs,
        // including the wait for the Final pass.
        var done = false
        while (!done) {
            val event: PointerEvent = scope.awaitEvent(PointerPass.Main)

            // 所有指针都已抬起
            if (event.changes.all { PointerChecks.changedToUp(it) }) {
                done = true
            }
            for (change in event.changes) {
                if (change.isConsumed() ||
                    PointerChecks.isOutOfBounds(change, scope.node.size, scope.touchPadding())
                ) {
                    done = true
                    break
                }
            }
            if (event.type == 2) {
                interrupted.a = true
                done = true
            }

            val finalEvent: PointerEvent = scope.awaitEvent(PointerPass.Final)
            for (change in finalEvent.changes) {
                if (change.isConsumed()) {
                    done = true
                    break
                }
            }

            val trackedChange = tracked.a as PointerChange
            // If the tracked pointer lifts and nothing is still pressed, continue skips the
            // current update and the loop ends.
            if (TapGestures.isPointerUp(event, trackedChange.id)) {
                // 跟踪的指针抬起后，改为跟踪仍按下的指针
                val next = event.changes.firstOrNull { it.pressed }
                if (next == null) {
                    done = true
                    continue
                }
                tracked.a = next
                current.a = next
            } else {
                // This becomes null when the tracked pointer is missing from the event.
                current.a = event.changes.firstOrNull {
                    PointerChecks.idEquals(it.id, (tracked.a as PointerChange).id)
                }
            }
        }
    }
}
