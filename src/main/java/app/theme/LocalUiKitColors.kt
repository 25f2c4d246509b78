package app.theme

import androidx.compose.runtime.Composable

/**
 * The theme's colours as composable code reads them (`LocalUiKitColors.current`): the palette kept
 * under [UiKitStyles.uiKitStyle], the key the theme host provides its UiKitColors under, seen
 * through its Compose colour roles.
 */
object LocalUiKitColors {
    val current: UiKitColorRoles
        @Composable get() = UiKitColorRoles(UiKitStyles.uiKitStyle.get() as UiKitColors)
}
