package androidx.compose.ui.unit

/** Stand-in for Compose UI's constraints (outside code): the least and most width and height a layout may take, in pixels. */
data class Constraints(val minWidth: Int, val maxWidth: Int, val minHeight: Int, val maxHeight: Int) {
    companion object {
        /** Exactly this width and height. */
        fun fixed(width: Int, height: Int): Constraints {
            require(width >= 0 && height >= 0) { "width($width) and height($height) must be >= 0" }
            return Constraints(width, width, height, height)
        }
    }
}
