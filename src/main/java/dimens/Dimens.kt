package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the selection list screen, in dp: the gap under the list's header (column and grid
 * forms), the top bar's height (spacing plus the status-bar inset) and the back button's padding
 * and size.
 */
object Dimens {
    val listHeaderSpacing: Dp = 8.dp
    val gridHeaderSpacing: Dp = 16.dp
    val screenTopSpacing: Dp = 56.dp
    val screenTopInset: Dp = 24.dp
    val backButtonStartPadding: Dp = 8.dp
    val backButtonTopPadding: Dp = 28.dp
    val backButtonSize: Dp = 48.dp
}
