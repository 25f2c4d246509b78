@file:JvmName("ShapesKt")

package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Stand-in for Compose foundation's shapes (outside code): a rectangle with rounded corners, of a
 * fixed radius or of a percentage of the shape's shorter side.
 */
data class RoundedCornerShape(val radius: Dp?, val percent: Int?) : Shape {
    constructor(radius: Dp) : this(radius, null)

    constructor(percent: Int) : this(null, percent)
}

/** The circle: corners of half the shorter side. */
val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
