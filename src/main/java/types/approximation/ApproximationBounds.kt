/*
 * Holds a lower and an upper value of one type.
 */
package types.approximation

data class ApproximationBounds<T>(
    val lower: T,
    val upper: T
)
