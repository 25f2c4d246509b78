package topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The strip behind a screen's top bar: full width and height tall, so content scrolled under the
 * bar stays hidden. It is filled with color; a null color leaves it clear.
 */
@Composable
fun TopBarBackground(height: Dp, color: Color?) {
    val strip = Modifier.fillMaxWidth().height(height)
    Box(if (color != null) strip.background(color) else strip)
}
