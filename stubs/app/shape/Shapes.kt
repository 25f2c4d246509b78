package app.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Stand-in for Compose foundation's shape constants (outside code): the circle. */
object Shapes {
    @JvmField
    val circle: Shape = CircleShape
}
