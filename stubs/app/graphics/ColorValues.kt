package app.graphics

/**
 * Stand-in for the UI toolkit's colour constants (outside code), packed as colours are: noTint is
 * the unspecified colour, which an icon takes to be drawn in its own colours.
 */
object ColorValues {
    @JvmField
    val noTint: Long = d3.s_2.g
}
