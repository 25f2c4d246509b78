package app.theme

/**
 * The key composables consume the theme's UiKitColors under (`composer.consume(UiKitColorsLocal.local)`):
 * the one the theme host provides them under, [UiKitStyles.uiKitStyle].
 */
object UiKitColorsLocal {
    @JvmField
    val local = UiKitStyles.uiKitStyle
}
