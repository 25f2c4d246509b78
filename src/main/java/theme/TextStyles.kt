package theme

import androidx.compose.ui.text.TextStyle

/**
 * The named text styles composable screens draw their text in: title for headings, body for running
 * text, caption for small single lines. Each is the toolkit's default style; a screen adds its own
 * colour and alignment on top.
 */
object TextStyles {
    val title: TextStyle = TextStyle()
    val body: TextStyle = TextStyle()
    val caption: TextStyle = TextStyle()
}
