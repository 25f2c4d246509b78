@file:JvmName("ColorKt")

package androidx.compose.ui.graphics

/**
 * Stand-in for Compose UI's Color (outside code): a colour in sRGB by its four channels from 0 to
 * 1, made from the channels or from a packed ARGB number.
 */
data class Color(val red: Float, val green: Float, val blue: Float, val alpha: Float = 1f) {
    companion object {
        val Transparent = Color(0f, 0f, 0f, 0f)
    }
}

/** A colour from a packed ARGB number such as 0xFF112233. */
fun Color(color: Long): Color = Color(color.toInt())

/** A colour from a packed ARGB number. */
fun Color(color: Int): Color =
    Color(((color shr 16) and 0xFF) / 255f, ((color shr 8) and 0xFF) / 255f, (color and 0xFF) / 255f, ((color ushr 24) and 0xFF) / 255f)

/** An outline that content is clipped to or drawn in. */
interface Shape

/** The plain rectangle. */
val RectangleShape: Shape = object : Shape {
    override fun toString(): String = "RectangleShape"
}
