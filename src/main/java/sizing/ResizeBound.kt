package sizing

/**
 * One side of an image's target size: a fixed number of pixels (ResizeFixed) or left open
 * (Undefined), which the resize maths turns into a sentinel for its scale mode.
 */
sealed interface ResizeBound {
    /** A side with no fixed size. */
    object Undefined : ResizeBound {
        override fun toString() = "Undefined"
    }
}

/** A side of exactly pixels pixels (px to the image request code); a size is always positive. */
data class ResizeFixed(@JvmField val pixels: Int) : ResizeBound {
    init {
        require(pixels > 0) { "pixels must be > 0." }
    }

    val px: Int
        get() = pixels
}
