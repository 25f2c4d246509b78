package androidx.compose.ui

/**
 * Stand-in for Compose UI's Alignment (outside code): where content sits in its box, as a bias
 * from -1 (start or top) to 1 (end or bottom) on each axis.
 */
interface Alignment {
    val horizontalBias: Float
    val verticalBias: Float

    /** A place across only. */
    interface Horizontal {
        val bias: Float
    }

    /** A place down only. */
    interface Vertical {
        val bias: Float
    }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val Top: Vertical = BiasAlignment.VerticalBias(-1f)
        val CenterVertically: Vertical = BiasAlignment.VerticalBias(0f)
        val Start: Horizontal = BiasAlignment.HorizontalBias(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.HorizontalBias(0f)
        val End: Horizontal = BiasAlignment.HorizontalBias(1f)
    }
}

/** An alignment by its two biases. */
data class BiasAlignment(override val horizontalBias: Float, override val verticalBias: Float) : Alignment {
    data class HorizontalBias(override val bias: Float) : Alignment.Horizontal

    data class VerticalBias(override val bias: Float) : Alignment.Vertical
}
