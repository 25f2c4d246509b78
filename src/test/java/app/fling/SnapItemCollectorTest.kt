package app.fling

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import app.pointer.PointerChange
import app.pointer.PointerEvent
import app.pointer.PointerPass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import app.pointer.PointerScope
import kotlin.jvm.internal.d0
import kotlin.jvm.internal.h0_2

class SnapItemCollectorTest {

    /** Hands out the queued events in order, each tagged with the pass it must be awaited in. */
    private class Events(vararg queued: Pair<PointerPass, PointerEvent>) : PointerScope {
        val left = ArrayDeque(queued.toList())
        override val node = object : PointerScope.Node {
            override val size = IntSize(100, 100)
        }

        override fun touchPadding() = Size(0f, 0f)

        override suspend fun awaitEvent(pass: PointerPass): PointerEvent {
            val (expected, event) = left.removeFirst()
            assertEquals(expected, pass)
            return event
        }
    }

    private fun change(id: Long, pressed: Boolean, wasPressed: Boolean = true, consumed: Boolean = false) =
        PointerChange(id, Offset(50f, 50f), pressed, wasPressed, consumed)

    private fun event(vararg changes: PointerChange, type: Int = 0) = PointerEvent(changes.toList(), type)

    private val quiet = event()

    private class Run(first: PointerChange) {
        val interrupted = d0()
        val tracked = h0_2(0).apply { a = first }
        val current = h0_2(0).apply { a = first }
        fun over(events: Events) = runBlocking { SnapItemCollector(interrupted, tracked, current)(events) }
    }

    @Test
    fun followsTheNextPressedPointerWhenTheTrackedOneLiftsAndEndsWhenAllAreUp() {
        val run = Run(change(1, pressed = true))
        val secondMoves = change(2, pressed = true)
        val events = Events(
            PointerPass.Main to event(change(1, pressed = false), change(2, pressed = true)),
            PointerPass.Final to quiet,
            PointerPass.Main to event(secondMoves),
            PointerPass.Final to quiet,
            PointerPass.Main to event(change(2, pressed = false)),
            PointerPass.Final to quiet,
        )

        run.over(events)

        assertTrue(events.left.isEmpty())
        assertEquals(2L, (run.tracked.a as PointerChange).id)
        assertSame(secondMoves, run.current.a)
        assertFalse(run.interrupted.a)
    }

    @Test
    fun onlyEventTypeTwoMarksTheGestureInterrupted() {
        val run = Run(change(1, pressed = true))
        val events = Events(
            PointerPass.Main to event(change(1, pressed = true), type = 2),
            PointerPass.Final to quiet,
        )

        run.over(events)

        assertTrue(events.left.isEmpty())
        assertTrue(run.interrupted.a)
    }

    @Test
    fun aConsumedChangeInEitherPassEndsTheGestureWithoutInterrupting() {
        val pressed = change(1, pressed = true)
        val endings = listOf(
            Events(PointerPass.Main to event(change(1, pressed = true, consumed = true)), PointerPass.Final to quiet),
            Events(PointerPass.Main to event(pressed), PointerPass.Final to event(change(1, pressed = true, consumed = true))),
        )
        for (events in endings) {
            val run = Run(pressed)
            run.over(events)
            assertTrue(events.left.isEmpty())
            assertFalse(run.interrupted.a)
        }
    }
}
