package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The design spacing as composable screens hand it to padding, spacers, sizes and shapes: the
 * same dp numbers app.theme.Dimens keeps as plain floats, as Dp values. verticalPadding (the
 * margin above and below a wide banner card) and textSpacing (the gap under a banner's text) are
 * only named here.
 */
object Dimens {
    val spacingSmall: Dp = app.theme.Dimens.spacingSmall.dp
    val itemSpacing: Dp = app.theme.Dimens.itemSpacing.dp
    val buttonSpacing: Dp = app.theme.Dimens.buttonSpacing.dp
    val contentPadding: Dp = app.theme.Dimens.contentPadding.dp
    val contentHorizontalPadding: Dp = app.theme.Dimens.contentHorizontalPadding.dp
    val horizontalPadding: Dp = app.theme.Dimens.horizontalPadding.dp
    val sectionSpacing: Dp = app.theme.Dimens.sectionSpacing.dp
    val closeIconSize: Dp = app.theme.Dimens.closeIconSize.dp
    val cornerRadius: Dp = app.theme.Dimens.cornerRadius.dp
    val verticalPadding: Dp = 16.dp
    val textSpacing: Dp = 8.dp
}
