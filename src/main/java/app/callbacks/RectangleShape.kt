package app.callbacks

/**
 * The shape a picked image is cropped to: a free rectangle, or a circle (an oval crop with the
 * circle guide shown).
 */
enum class RectangleShape {
    RECTANGLE,
    CIRCLE,
}
