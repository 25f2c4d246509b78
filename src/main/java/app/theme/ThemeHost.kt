/*
 * Builds a UiKitColors palette from the color schemes for the current context and the
 * configuration's night-mode bits, then provides it to the given content through
 * UiKitStyles.uiKitStyle. The shared typography sets only bodyLarge and bodySmall from
 * AppTypography, and the other Typography styles keep their constructor defaults.
 */
package app.theme

import android.content.res.Configuration
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import palette.ColorSchemes
import typography.AppTypography

internal object ThemeHost {

    val typography = Typography(
        bodyLarge = AppTypography.bodyLarge,
        bodySmall = AppTypography.bodySmall,
    )

    @Composable
    fun wrapWithTheme(content: @Composable () -> Unit) {
        val newValue = UiKitColors.DEFAULT

        val context = LocalContext.current
        // Infix and binds tighter than ==, so only the masked night bits are compared; a night
        // mode of no or undefined gives false.
        val isDark = LocalConfiguration.current.run {
            uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
        // Both the palette and the technical scheme come from the current context, so a different
        // context can give different colors.
        val scheme = ColorSchemes.forContext(context)
        val techScheme = scheme.technicalScheme
        // Primary and secondary indices 1 to 5 fill the light, mid, base, mid-dark and dark fields
        // in that order, technical indices 1 to 10 fill neutral10 through neutral99, and the
        // status, decorative and icon colors come from token values.
        val uiKitColors = UiKitColors(
            primaryLightColor = Color(scheme.primaryScheme.colorAt(1)),
            primaryMidColor = Color(scheme.primaryScheme.colorAt(2)),
            primaryColor = Color(scheme.primaryScheme.colorAt(3)),
            primaryMidDarkColor = Color(scheme.primaryScheme.colorAt(4)),
            primaryDarkColor = Color(scheme.primaryScheme.colorAt(5)),
            secondaryLightColor = Color(scheme.secondaryScheme.colorAt(1)),
            secondaryMidColor = Color(scheme.secondaryScheme.colorAt(2)),
            secondaryColor = Color(scheme.secondaryScheme.colorAt(3)),
            secondaryMidDarkColor = Color(scheme.secondaryScheme.colorAt(4)),
            secondaryDarkColor = Color(scheme.secondaryScheme.colorAt(5)),
            neutralColor = Color(scheme.neutralScheme()),
            contentColor = Color(scheme.contentScheme()),
            neutral10Color = Color(techScheme.colorAt(1)),
            neutral20Color = Color(techScheme.colorAt(2)),
            neutral30Color = Color(techScheme.colorAt(3)),
            neutral40Color = Color(techScheme.colorAt(4)),
            neutral50Color = Color(techScheme.colorAt(5)),
            neutral60Color = Color(techScheme.colorAt(6)),
            neutral70Color = Color(techScheme.colorAt(7)),
            neutral80Color = Color(techScheme.colorAt(8)),
            neutral90Color = Color(techScheme.colorAt(9)),
            neutral99Color = Color(techScheme.colorAt(10)),
            successColor = Color(scheme.successToken.value),
            warningColor = Color(scheme.warningToken.value),
            errorColor = Color(scheme.errorToken.value),
            infoColor = Color(scheme.infoToken.value),
            decorativeColor = Color(scheme.neutralToken.value),
            iconColor = Color(scheme.accentToken.value),
            isDarkTheme = isDark,
        )

        // Only composables inside content see these colors through UiKitStyles.uiKitStyle; code
        // outside this call keeps whatever value was provided above it.
        CompositionLocalProvider(
            UiKitStyles.uiKitStyle provides uiKitColors,
            content = content
        )
    }
}
