package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the app's design. BOTTOM_PADDING is in dp as a plain number: list code multiplies it
 * by the density where it needs pixels (ItemComposer). The rest are Dp values for composables
 * (SelectableRow's paddings, icon gap, check inset and the height an unselected row keeps for the
 * 20 dp check). Only checkPlaceholderHeight is shown by the code (the check's 20 dp); no file
 * gives the others: they are plain placeholder values, standing in until the real ones are known.
 */
object Dimens {
    /** Space under each item of a selection list. */
    const val BOTTOM_PADDING: Float = 8.0f

    /** Vertical padding of a selectable row. */
    val spacing: Dp = 8.dp

    /** Horizontal padding of a selectable row. */
    val spacingStart: Dp = 16.dp

    /** Gap between a selectable row's icon or check and its text. */
    val iconSpacing: Dp = 8.dp

    /** Space after a selected row's check. */
    val checkEndPadding: Dp = 4.dp

    /** Inset of the check glyph inside its 20 dp circle. */
    val checkPadding: Dp = 4.dp

    /** Minimum height an unselected row keeps where the 20 dp check would be. */
    val checkPlaceholderHeight: Dp = 20.dp
}
