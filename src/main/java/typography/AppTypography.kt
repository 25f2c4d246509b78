package typography

import androidx.compose.ui.text.TextStyle

/**
 * The app's body text styles, from which the theme host builds its Material typography:
 * bodyLarge for running text, bodySmall for small lines. Each is the toolkit's default style.
 */
object AppTypography {
    val bodyLarge: TextStyle = TextStyle()
    val bodySmall: TextStyle = TextStyle()
}
