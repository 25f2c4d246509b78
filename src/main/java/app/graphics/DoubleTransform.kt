package app.graphics

/**
 * A transfer curve of a colour space: transform maps one component value to another (for example
 * encoded to linear light).
 */
fun interface DoubleTransform {
    fun transform(x: Double): Double
}
