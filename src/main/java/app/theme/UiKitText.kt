@file:JvmName("UiKitTextKt")

package app.theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** The theme's content colour: what text and icons on the theme's background are drawn in. */
@Composable
fun contentColor(): Color = LocalUiKitColors.current.contentPrimary

/**
 * Text in the theme's look: [style] drawn in [color] (the content colour unless given), cut with an
 * ellipsis after [maxLines] lines.
 */
@Composable
fun UiKitText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = contentColor(),
    style: TextStyle = TextStyle(),
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(text = text, modifier = modifier, color = color, overflow = TextOverflow.Ellipsis, maxLines = maxLines, style = style)
}
