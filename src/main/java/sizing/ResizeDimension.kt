package sizing

/**
 * An image's target size, one [ResizeBound] per side. [UNBOUNDED] (both sides open) asks for the
 * source's own size: the resize maths keeps the source sides for it and replaces them for any
 * other size.
 */
data class ResizeDimension(@JvmField val width: ResizeBound, @JvmField val height: ResizeBound) {
    companion object {
        @JvmField
        val UNBOUNDED = ResizeDimension(ResizeBound.Undefined, ResizeBound.Undefined)
    }
}
