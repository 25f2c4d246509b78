package typography

import androidx.compose.ui.text.TextStyle

/**
 * The app's body text styles, which the theme host puts into the Material typography it wraps
 * screens in: bodyLarge for running text, bodySmall for small lines. Each is the toolkit's default
 * style; a screen adds its own colour and alignment on top.
 */
object AppTypography {
    val bodyLarge: TextStyle = TextStyle()
    val bodySmall: TextStyle = TextStyle()
}
