package app.elevation

import android.os.Looper
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OffsetAnimatingLayoutNodeTest {
    /** Measures at two pixels per dp and records the size and where the thumb was placed. */
    private class Scope : MeasureScope {
        override val density = 2f
        var placedY = -1
        var measured: Constraints? = null

        val thumb = object : Measurable {
            override fun measure(constraints: Constraints): Placeable {
                measured = constraints
                return object : Placeable(constraints.maxWidth, constraints.maxHeight) {}
            }
        }

        override fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult {
            val scope = object : Placeable.PlacementScope() {
                override fun Placeable.placeRelative(x: Int, y: Int) {
                    placedY = y
                }
            }
            scope.placementBlock()
            return object : MeasureResult {
                override val width = width
                override val height = height
            }
        }
    }

    private fun OffsetAnimatingLayoutNode.placeThumb(): Scope {
        val scope = Scope()
        with(this) { scope.measure(scope.thumb, Constraints.fixed(0, 0)) }
        return scope
    }

    @Test
    fun theThumbSitsAtTheStartOrEndAndMovesInWhilePressed() {
        val node = OffsetAnimatingLayoutNode()
        // Track 52dp, thumb 24dp with 4dp padding, track 32dp thick: 4dp from the start, 24dp when reversed.
        val start = node.placeThumb()
        assertEquals(8, start.placedY)
        assertEquals(Constraints.fixed(48, 48), start.measured)
        node.reversed = true
        assertEquals(48, node.placeThumb().placedY)
        node.centered = true
        assertEquals(44, node.placeThumb().placedY)
        node.reversed = false
        assertEquals(4, node.placeThumb().placedY)
        // The first pass's offsets stay as they were recorded.
        assertEquals(48f, node.initialOffsetX, 0f)
        assertEquals(8f, node.initialOffsetY, 0f)
    }

    @Test
    fun animatedValuesSizeAndPlaceTheThumbAndAreDrivenToTheTarget() {
        val node = OffsetAnimatingLayoutNode()
        node.xAnimatable = Animatable<Float, AnimationVector1D>(10f)
        node.yAnimatable = Animatable<Float, AnimationVector1D>(30f)

        val scope = node.placeThumb()
        shadowOf(Looper.getMainLooper()).idle()

        // This pass used the animations' values; the animations were then sent to the thumb's rest place.
        assertEquals(Constraints.fixed(10, 10), scope.measured)
        assertEquals(48f, node.xAnimatable!!.targetValue, 0f)
        assertEquals(8f, node.yAnimatable!!.targetValue, 0f)
        assertEquals(8, node.placeThumb().placedY)
    }

    @Test
    fun overlappingPressesKeepTheThumbCenteredUntilTheLastEnds() {
        val source = MutableInteractionSource()
        val node = OffsetAnimatingLayoutNode()
        node.interactionSource = source
        node.onAttach()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val first = PressInteraction.Press()
        val second = PressInteraction.Press()
        source.interactions.tryEmit(first)
        source.interactions.tryEmit(second)
        source.interactions.tryEmit(PressInteraction.Release(first))
        looper.idle()
        assertTrue(node.centered)

        source.interactions.tryEmit(PressInteraction.Cancel(second))
        looper.idle()
        assertFalse(node.centered)

        source.interactions.tryEmit(PressInteraction.Press())
        looper.idle()
        assertTrue(node.centered)
    }
}
