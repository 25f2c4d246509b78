/*
 * Layout modifier node that measures its child as a square and moves it vertically between
 * positions on the track. Press interactions collected in onAttach toggle centered and request a
 * remeasure. Measure then picks a target offset from centered and reversed, starts animations on
 * the two Animatables toward the new targets, and places the child at the animated value. Because
 * the Animatable values are read during measure, the node remeasures on each animation frame.
 */
package app.elevation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.lanviren.taxi.design.composables.ThumbDimens
import kotlinx.coroutines.launch

/** Layout node that animates its size and its offset along the track. */
class OffsetAnimatingLayoutNode : Modifier.Node(), LayoutModifierNode {

    /**
     * Must be set before the node attaches, because onAttach reads it at once.
     */
    lateinit var interactionSource: InteractionSource
    var reversed: Boolean = false
    var centered: Boolean = false
    var yAnimatable: Animatable<Float, AnimationVector1D>? = null
    var xAnimatable: Animatable<Float, AnimationVector1D>? = null

    /**
     * Property changes do not remeasure the node by themselves; the press collector calls
     * invalidateMeasurement explicitly.
     */
    override val shouldAutoInvalidate: Boolean get() = false

    override fun onAttach() {
        coroutineScope.launch {
            var pressCount = 0
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> pressCount++
                    is PressInteraction.Release -> pressCount--
                    is PressInteraction.Cancel -> pressCount--
                }
                // The counter handles overlapping presses: two presses and one release leave 1, so
                // the node stays centered until the last release or cancel. It remeasures only
                // when the pressed state actually flips.
                val pressed = pressCount > 0
                if (centered != pressed) {
                    centered = pressed
                    invalidateMeasurement()
                }
            }
        }
    }

    var initialOffsetX = Float.NaN
    var initialOffsetY = Float.NaN

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val defaultWidth = ThumbDimens.thumbSize.toPx()
        val width = (xAnimatable?.value ?: defaultWidth).toInt()
        val placeable = measurable.measure(Constraints.fixed(width, width))
        // By default the thumb is centred across the track thickness. x is the offset of the far
        // end, and the reversed cases below use it as the vertical position.
        var y = ((ThumbDimens.trackThickness - defaultWidth.toDp()) / 2f).toPx()
        val x = (ThumbDimens.trackLength - ThumbDimens.thumbSize - ThumbDimens.thumbPadding).toPx()
        // A pressed thumb sits 2 dp in from its end: 2 dp from the start, or 2 dp short of the far
        // end when reversed.
        if (centered && reversed) y = x - 2.dp.toPx()
        else if (centered && !reversed) y = 2.dp.toPx()
        else if (reversed) y = x

        // New animations start only when the target changed, so repeated measures during an
        // animation do not restart it. With a null Animatable the launched update does nothing.
        if (xAnimatable?.targetValue != defaultWidth) {
            coroutineScope.launch { updateXAnimation(defaultWidth) }
        }
        if (yAnimatable?.targetValue != y) {
            coroutineScope.launch { updateYAnimation(y) }
        }

        // Records the first measured width and offset once; later measures leave them unchanged.
        if (initialOffsetX.isNaN() && initialOffsetY.isNaN()) {
            initialOffsetX = defaultWidth
            initialOffsetY = y
        }
        return layout(width, width) {
            placeable.placeRelative(x = 0, y = (yAnimatable?.value ?: y).toInt())
        }
    }

    private suspend fun updateXAnimation(value: Float) {
        // The spec is chosen from centered when the coroutine runs, so pressing and releasing use
        // different timing.
        xAnimatable?.animateTo(
            targetValue = value,
            animationSpec = if (centered) ThumbDimens.centeredSpec else ThumbDimens.defaultSpec,
        )
    }

    private suspend fun updateYAnimation(value: Float) {
        yAnimatable?.animateTo(
            targetValue = value,
            animationSpec = if (centered) ThumbDimens.centeredSpec else ThumbDimens.defaultSpec,
        )
    }
}
