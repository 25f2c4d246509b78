/*
 * Draws the content, then draws a rounded vertical thumb on top, but only while the content can
 * scroll and the fade alpha is above zero. The thumb's length and offset are derived from the
 * container height and ScrollState.maxValue.
 */
package app.elevation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import kotlin.Unit

internal class ScrollbarDrawer(
    private val scrollState: ScrollState,
    private val thickness: Dp,
    private val color: Color,
    private val alpha: State<Float>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Drawing the content first lets the thumb paint over it.
        scope.drawContent()

        val container = scope.size
        val content = scrollState.maxValue

        // A maxValue of 0 means nothing scrolls; this check also keeps the position fraction below
        // from dividing by zero.
        if (content > 0 && alpha.value > 0) {

            val position = scrollState.value
            val thicknessPx = scope.run { thickness.toPx() }

            val length = container.height
            // With a height of 1000 px and a maxValue of 1000, the proportion is 0.5 and the thumb
            // is 500 px long; at a value of 250 its top sits at (1000-500)*0.25 = 125 px. The
            // length is never shorter than twice the thickness.
            val thumbProportion = length / (length + content)
            val thumbLength = (length * thumbProportion).coerceAtLeast(thicknessPx * 2)
            val thumbPosition = (length - thumbLength) * (position.toFloat() / content)

            // The thumb sits at the end edge: right in LTR, left in RTL
            val alignment = if (scope.layoutDirection == LayoutDirection.Rtl) 0f else container.width - thicknessPx
            val thumbOffset = Offset(alignment, thumbPosition)

            val thumbSize = Size(thicknessPx, thumbLength)

            // A corner radius of half the thickness gives the thumb fully rounded ends.
            scope.drawRoundRect(
                color = color.copy(alpha = alpha.value),
                topLeft = thumbOffset,
                size = thumbSize,
                cornerRadius = CornerRadius(thicknessPx / 2),
            )
        }
    }
}
