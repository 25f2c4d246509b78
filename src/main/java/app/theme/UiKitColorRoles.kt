@file:JvmName("UiKitColorRolesKt")

package app.theme

import androidx.compose.ui.graphics.Color
import graphics.DurationMillisValue

/*
 * The theme palette (UiKitColors, whose colours are packed longs) as composable code names it:
 * built from Compose colours by role, and read back as Compose colours by role.
 */

/** A packed palette colour as a Compose colour. */
internal fun packedColor(value: Long): Color = Color((value ushr 32).toInt())

/** A Compose colour packed the way palette fields hold it. */
internal fun packColor(color: Color): Long {
    fun channel(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
    return DurationMillisValue.fromArgb(
        (channel(color.alpha) shl 24) or (channel(color.red) shl 16) or
            (channel(color.green) shl 8) or channel(color.blue),
    )
}

/**
 * A palette from the theme host's colours by role: the five primary and secondary steps from
 * light to dark, the content colours on them, the ten neutral steps from dark (10) to light (99),
 * and the accent colours. Decorative and icon colours become the technical background and
 * content colours.
 */
fun UiKitColors(
    primaryLightColor: Color,
    primaryMidColor: Color,
    primaryColor: Color,
    primaryMidDarkColor: Color,
    primaryDarkColor: Color,
    secondaryLightColor: Color,
    secondaryMidColor: Color,
    secondaryColor: Color,
    secondaryMidDarkColor: Color,
    secondaryDarkColor: Color,
    neutralColor: Color,
    contentColor: Color,
    neutral10Color: Color,
    neutral20Color: Color,
    neutral30Color: Color,
    neutral40Color: Color,
    neutral50Color: Color,
    neutral60Color: Color,
    neutral70Color: Color,
    neutral80Color: Color,
    neutral90Color: Color,
    neutral99Color: Color,
    successColor: Color,
    warningColor: Color,
    errorColor: Color,
    infoColor: Color,
    decorativeColor: Color,
    iconColor: Color,
    isDarkTheme: Boolean,
): UiKitColors = UiKitColors(
    packColor(primaryLightColor), packColor(primaryMidColor), packColor(primaryColor),
    packColor(primaryMidDarkColor), packColor(primaryDarkColor),
    packColor(secondaryLightColor), packColor(secondaryMidColor), packColor(secondaryColor),
    packColor(secondaryMidDarkColor), packColor(secondaryDarkColor),
    packColor(neutralColor), packColor(contentColor),
    packColor(neutral10Color), packColor(neutral20Color), packColor(neutral30Color),
    packColor(neutral40Color), packColor(neutral50Color), packColor(neutral60Color),
    packColor(neutral70Color), packColor(neutral80Color), packColor(neutral90Color),
    packColor(neutral99Color),
    packColor(decorativeColor), packColor(iconColor),
    packColor(successColor), packColor(errorColor), packColor(warningColor), packColor(infoColor),
    isDarkTheme,
)

/**
 * The palette's colours as Compose colours, by the names composable code reads
 * (`LocalUiKitColors.current`). Numbered steps are the palette's own; the named roles pick from
 * them: hints and dividers from the technical scale (the dark variants for a dark theme), accent
 * the main primary colour (its variant the next step), error the negative accent, and the primary
 * background and content the technical background and content colours.
 */
class UiKitColorRoles(val palette: UiKitColors) {
    val isDarkTheme: Boolean get() = palette.isDarkTheme
    val isDark: Boolean get() = palette.isDarkTheme

    val primary1: Color get() = packedColor(palette.primary1)
    val secondary1: Color get() = packedColor(palette.secondary1)
    val technical1: Color get() = packedColor(palette.technical1)
    val technical4: Color get() = packedColor(palette.technical4)
    val technical5: Color get() = packedColor(palette.technical5)
    val technical6: Color get() = packedColor(palette.technical6)

    val accent: Color get() = packedColor(palette.primary2)
    val accentVariant: Color get() = packedColor(palette.primary3)
    val error: Color get() = packedColor(palette.accentNegative)
    val hintLight: Color get() = packedColor(palette.technical6)
    val hintDark: Color get() = packedColor(palette.technical4)
    val dividerLight: Color get() = packedColor(palette.technical8)
    val dividerDark: Color get() = packedColor(palette.technical3)
    val backgroundDark: Color get() = packedColor(palette.technical2)
    val backgroundOverlay: Color get() = packedColor(palette.technical1)
    val backgroundPrimary: Color get() = packedColor(palette.technicalBackground)
    val contentPrimary: Color get() = packedColor(palette.technicalContent)
}
