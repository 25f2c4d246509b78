package app.style

/**
 * Stand-in for a value class of the UI toolkit's text (outside code) that the text composable
 * takes beside the font settings: it only holds the code it was made with.
 */
data class TagKeyProvider(val code: Int)
