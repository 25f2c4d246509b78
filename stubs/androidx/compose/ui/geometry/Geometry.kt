@file:JvmName("GeometryKt")

package androidx.compose.ui.geometry

/** Stand-in for Compose UI's geometry (outside code): a width and height in pixels. */
data class Size(val width: Float, val height: Float)

/** Stand-in for Compose UI's geometry (outside code): a point in pixels. */
data class Offset(val x: Float, val y: Float) {
    companion object {
        val Zero = Offset(0f, 0f)
    }
}

/** Stand-in for Compose UI's geometry (outside code): a corner's radii in pixels. */
data class CornerRadius(val x: Float, val y: Float = x)
