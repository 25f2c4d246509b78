package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Stand-in for Compose UI's shape constants (outside code): the plain rectangle. */
object RectShapes {
    @JvmField
    val rectangle: Shape = RectangleShape
}
