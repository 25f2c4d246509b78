@file:JvmName("TextFieldContainerKt")

package app.elevation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import app.theme.UiKitColors
import app.theme.packedColor

/** Height of the looping highlight line that stands in for text still loading. */
internal val ShimmerLineHeight: Dp = 2.dp

/**
 * The background TextFieldDecoration leaves to this container: a rounded fill from the palette's
 * technical scale (dark step in a dark theme, light step otherwise), outlined in the negative
 * accent while [isError], or in the primary colour while [containerState] (the field's focus) is
 * set. A multi-line field gets rounder corners.
 */
@Composable
internal fun TextFieldContainer(
    isError: Boolean,
    colors: UiKitColors,
    singleLine: Boolean,
    containerState: MutableState<Boolean>,
) {
    val shape = RoundedCornerShape(if (singleLine) 12.dp else 16.dp)
    val fill = if (colors.isDarkTheme) colors.technical2 else colors.technical9
    var modifier = Modifier.fillMaxSize().clip(shape).background(packedColor(fill), shape)
    if (isError) {
        modifier = modifier.border(1.dp, packedColor(colors.accentNegative), shape)
    } else if (containerState.value) {
        modifier = modifier.border(1.dp, packedColor(colors.primary2), shape)
    }
    Box(modifier)
}
