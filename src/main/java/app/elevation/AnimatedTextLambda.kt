/*
 * Builds two content lambdas for animated visibility blocks, each drawn in the given tint. The
 * first draws a full-width strip, hidden from accessibility, on which an infinite transition
 * sweeps a narrow bright band from left to right. The second shows the banner state's text on one
 * line, cut off with an ellipsis, or an empty string when the text is null.
 */
package app.elevation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import state.BannerState
import theme.TextStyles

/** Content for an animated visibility block: a looping highlight line. */
internal fun shimmerContent(
    tint: Color,
    modifier: Modifier,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val stops = remember(tint) {
        // Kept across recompositions until tint changes. The gradient ramps from transparent up to
        // the tint over the first quarter, then drops straight back to transparent at the same
        // stop, giving a band with a hard leading edge.
        arrayOf(
            0f to Color.Transparent,
            0.25f to tint,
            0.25f to Color.Transparent,
            1f to Color.Transparent,
        )
    }
    val phase by rememberInfiniteTransition(label = "phase").animateFloat(
        initialValue = 0f,
        targetValue = 4f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "phase",
    )
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(ShimmerLineHeight)
            .clipToBounds()
            .semantics { hideFromAccessibility() },
    ) {
        // Phase runs from 0 to 4 every 2000 ms, so shift goes from -width to 3 × width. The band
        // covers shift to shift + width/4, so it is on screen only while phase is between 0.75 and
        // 2 (375 to 1000 ms), and the rest of the cycle is a pause.
        val shift = size.width * (phase - 1f)
        // Outside startX..endX the gradient clamps to its transparent end stops, so the band never
        // repeats across the strip.
        drawRect(brush = Brush.horizontalGradient(*stops, startX = shift, endX = shift + size.width))
    }
}

/** Content for an animated visibility block: a single line of the state's text. */
internal fun bannerContent(
    state: BannerState,
    tint: Color,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = state.text.value ?: "",
        modifier = Modifier
            .padding(start = 16.dp, top = 6.dp, end = 48.dp, bottom = 0.dp)
            .fillMaxWidth(),
        color = tint,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyles.caption,
    )
}
