@file:JvmName("DpKt")

package androidx.compose.ui.unit

/**
 * Stand-in for Compose UI's units (outside code): a length in density-independent pixels, with
 * the arithmetic and the .dp forms the app uses.
 */
data class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp): Dp = Dp(value + other.value)

    operator fun minus(other: Dp): Dp = Dp(value - other.value)

    operator fun div(other: Float): Dp = Dp(value / other)

    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    override fun toString(): String = "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())

val Float.dp: Dp get() = Dp(this)

val Double.dp: Dp get() = Dp(toFloat())

/** Which way text and rows run. */
enum class LayoutDirection { Ltr, Rtl }

/** Turns lengths into pixels at one density (pixels per dp). */
interface Density {
    val density: Float

    fun Dp.toPx(): Float = value * density

    fun Int.toDp(): Dp = Dp(this / density)

    fun Float.toDp(): Dp = Dp(this / density)
}

/** An offset across and down, in dp. */
data class DpOffset(val x: Dp, val y: Dp)

/** A width and height in whole pixels. */
data class IntSize(val width: Int, val height: Int)
