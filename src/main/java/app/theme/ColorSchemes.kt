package app.theme

import android.content.Context
import android.content.res.Configuration

/**
 * The app's colour palettes as view code reads them: one scheme per day/night mode, fetched by
 * context (`from`, `forContext`, `provider.get`, `provider.forContext` all give the same
 * scheme). Colours are ARGB ints. Scales are read by 1-based step; a step past either end gives
 * the end colour. The technical scale (`colors`, `neutral`, `dark`, `darkColors`) goes from
 * darkest (1) to lightest (10); `light()`/`lightColors()` run the other way; the brand
 * scales (`palette`, `accent`) go from lightest (1) to darkest (5). Callers pick steps by night
 * mode themselves; only `defaultTextColor()` follows the context's mode.
 */
object ColorSchemes {

    /** A scale of colours read by step; `color` gives its main colour. */
    class Shades(private val main: Int, private vararg val steps: Int) {

        fun shade(step: Int): Int = steps[(step - 1).coerceIn(0, steps.size - 1)]

        fun color(step: Int): Int = shade(step)

        fun getIntAt(step: Int): Int = shade(step)

        val color: Int get() = steps[main - 1]
    }

    class Scheme internal constructor(private val night: Boolean) {
        val colors = Shades(
            5, 0xFF1A1C1E.toInt(), 0xFF2F3033.toInt(), 0xFF46474A.toInt(), 0xFF5E5E62.toInt(),
            0xFF77777A.toInt(), 0xFF919094.toInt(), 0xFFABABAF.toInt(), 0xFFC7C6CA.toInt(),
            0xFFE3E2E6.toInt(), 0xFFFFFFFF.toInt(),
        )
        val neutral = colors
        val dark = colors
        val darkColors = colors
        private val lightScale = Shades(6, *IntArray(10) { colors.shade(10 - it) })

        private val palette = Shades(
            3, 0xFFFFDBC8.toInt(), 0xFFFFB68C.toInt(), 0xFFFF8A3D.toInt(), 0xFFE06A1B.toInt(),
            0xFFA04A0E.toInt(),
        )
        val accent = palette
        private val secondary = Shades(
            3, 0xFFDDF7E3.toInt(), 0xFFA8E6B8.toInt(), 0xFF4CBF6B.toInt(), 0xFF2E9A4E.toInt(),
            0xFF1B6B34.toInt(),
        )
        val alert = Shades(1, 0xFFE53935.toInt())
        val errorStyle = alert
        private val white = Shades(1, 0xFFFFFFFF.toInt())

        fun light(): Shades = lightScale

        fun lightColors(): Shades = lightScale

        fun palette(): Shades = palette

        fun secondaryColors(): Shades = secondary

        /** Content (icons, text) drawn on a brand colour. */
        fun contentColor(): Int = white.color

        /** Body text: dark on a day background, light at night. */
        fun defaultTextColor(): Int = if (night) colors.shade(9) else colors.shade(1)
    }

    class Provider internal constructor() {
        private val day = Scheme(false)
        private val night = Scheme(true)

        operator fun get(context: Context): Scheme =
            if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES
            ) night else day

        fun forContext(context: Context): Scheme = get(context)
    }

    @JvmStatic
    val provider = Provider()

    @JvmStatic
    fun from(context: Context): Scheme = provider[context]

    @JvmStatic
    fun forContext(context: Context): Scheme = provider[context]
}
