package app.elevation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A modifier that draws a vertical scrollbar thumb over the content and fades it in while scrolling.
 *
 * @param scrollState The [ScrollState] of the container to draw the scrollbar for
 * @param thickness The thickness of the scrollbar thumb
 * @param color The color of the thumb of the scrollbar
 */
fun Modifier.scrollbar(
    scrollState: ScrollState,
    thickness: Dp,
    color: Color,
): Modifier = composed {
    // Fades in over 150 ms with no delay once scrolling starts; after scrolling stops it waits 600
    // ms, then fades out over 400 ms.
    val alpha = animateFloatAsState(
        targetValue = if (scrollState.isScrollInProgress) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (scrollState.isScrollInProgress) 150 else 400,
            delayMillis = if (scrollState.isScrollInProgress) 0 else 600,
        ),
        label = "scrollbar_alpha",
    )

    // The drawer is remembered on its inputs and rebuilt only when one of them changes. It reads
    // alpha as State at draw time, so the fade only triggers redraws.
    drawWithContent(
        remember(scrollState, alpha, thickness, color) {
            ScrollbarDrawer(
                scrollState,
                thickness,
                color,
                alpha,
            )
        },
    )
}
