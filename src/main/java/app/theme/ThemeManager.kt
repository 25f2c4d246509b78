package app.theme

import android.content.Context

/**
 * The current theme's palette as status views read it by context: `palette.color(step)` gives the
 * ARGB colour of a 1-based step (StatusTextView takes step 5).
 */
object ThemeManager {

    class Palette(private vararg val steps: Int) {
        fun color(step: Int): Int = steps[step - 1]
    }

    class Scheme internal constructor() {
        val palette = Palette(
            0xFFFFDBC8.toInt(), 0xFFFFB68C.toInt(), 0xFFFF8A3D.toInt(), 0xFFE06A1B.toInt(),
            0xFFA04A0E.toInt(),
        )
    }

    private val scheme = Scheme()

    @JvmStatic
    fun from(context: Context): Scheme = scheme
}
