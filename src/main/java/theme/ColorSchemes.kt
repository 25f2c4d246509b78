package theme

import android.content.Context

/**
 * The colours the status text views take by context: `carrotPrimaryButton` is the carrot primary
 * button colour, `white` plain white. Each gives its ARGB int in `color`.
 */
object ColorSchemes {

    class Colour(val color: Int)

    class Scheme internal constructor() {
        val carrotPrimaryButton = Colour(0xFFFF8A3D.toInt())
        val white = Colour(0xFFFFFFFF.toInt())
    }

    private val scheme = Scheme()

    @JvmStatic
    fun from(context: Context): Scheme = scheme
}
