package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design spacing as composable screens hand it to padding, spacers, sizes and shapes (the
 * error screen, the banner, shadow cards, the not-enough-funds screen), as Dp values. No file
 * gives the numbers: they are plain steps of the 4 dp grid, standing in until the real ones are
 * known.
 */
object Dimens {
    val spacingSmall: Dp = 4.dp
    val itemSpacing: Dp = 8.dp
    val spacing: Dp = 8.dp
    val textSpacing: Dp = 8.dp
    val buttonSpacing: Dp = 12.dp
    val cornerRadius: Dp = 12.dp
    val contentPadding: Dp = 16.dp
    val contentHorizontalPadding: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val verticalPadding: Dp = 16.dp
    val sectionSpacing: Dp = 24.dp
    val closeIconSize: Dp = 24.dp
}
