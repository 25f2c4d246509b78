package androidx.compose.ui.graphics.painter

/** Stand-in for Compose UI's painter (outside code): an image to draw, here known by its drawable resource. */
class Painter(val resourceId: Int)
