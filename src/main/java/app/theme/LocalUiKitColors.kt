package app.theme

import androidx.compose.runtime.Composable

/**
 * The theme's colours as composable code reads them (`LocalUiKitColors.current`): the value kept
 * under [UiKitStyles.uiKitStyle], the key the theme host provides its UiKitColors under.
 */
object LocalUiKitColors {
    val current: UiKitColors
        @Composable get() = UiKitStyles.uiKitStyle.get() as UiKitColors
}
