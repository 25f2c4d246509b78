package app.graphics

/**
 * A color space's model packed in a Long, as [ColorSpace2.model] holds it: the number of
 * components in the high 32 bits and the model's id in the low ones.
 */
object ColorModels {
    private val Rgb: Long = pack(3, 0)
    private val Xyz: Long = pack(3, 1)
    private val Lab: Long = pack(3, 2)
    private val Cmyk: Long = pack(4, 3)

    private fun pack(componentCount: Int, id: Int): Long = (componentCount.toLong() shl 32) or (id.toLong() and 0xFFFFFFFFL)

    /** Two packed models are the same model when both the count and the id agree. */
    @JvmStatic
    fun isSame(a: Long, b: Long): Boolean = a == b

    /** The model's name, "Unknown" for a value that is none of the four. */
    @JvmStatic
    fun describe(model: Long): String = when (model) {
        Rgb -> "Rgb"
        Xyz -> "Xyz"
        Lab -> "Lab"
        Cmyk -> "Cmyk"
        else -> "Unknown"
    }
}
