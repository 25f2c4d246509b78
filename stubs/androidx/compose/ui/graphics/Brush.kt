package androidx.compose.ui.graphics

/**
 * Stand-in for Compose UI's brushes (outside code): what a shape is filled with; here a gradient
 * across, by its colour stops (offset from 0 to 1, colour) between startX and endX.
 */
class Brush private constructor(val colorStops: List<Pair<Float, Color>>, val startX: Float, val endX: Float) {
    companion object {
        fun horizontalGradient(vararg colorStops: Pair<Float, Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            Brush(colorStops.toList(), startX, endX)
    }
}
