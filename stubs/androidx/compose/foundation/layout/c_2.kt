// Stand-in for the shrunk Compose layout-size modifiers (outside code). Compose can't lay out here,
// so each call only appends to the chain one element that records the size it asks for, in dp;
// NaN leaves a bound open.
package androidx.compose.foundation.layout

import app.chain.Chain
import app.chain.ChainElement

/** The size bounds one modifier asks for, and the share of the parent's width it fills (0: none). */
data class SizeElement(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val widthFraction: Float = 0f,
) : ChainElement

@Suppress("ClassName")
object c_2 {
    /** Fills this share of the parent's width. */
    @JvmStatic
    fun b(modifier: Chain, fraction: Float): Chain = modifier.then(SizeElement(widthFraction = fraction))

    /** A fixed height. */
    @JvmStatic
    fun c(modifier: Chain, height: Float): Chain = modifier.then(SizeElement(minHeight = height, maxHeight = height))

    /** A height between the two bounds. */
    @JvmStatic
    fun d(modifier: Chain, minHeight: Float, maxHeight: Float): Chain =
        modifier.then(SizeElement(minHeight = minHeight, maxHeight = maxHeight))

    /** A square of this size, on its own. */
    @JvmStatic
    fun f(size: Float): Chain = i(Chain.empty, size)

    /** A square of this size. */
    @JvmStatic
    fun i(modifier: Chain, size: Float): Chain = j(modifier, size, size)

    @JvmStatic
    fun i(modifier: Chain, size: Int): Chain = i(modifier, size.toFloat())

    /** A fixed width and height. */
    @JvmStatic
    fun j(modifier: Chain, width: Float, height: Float): Chain =
        modifier.then(SizeElement(width, height, width, height))

    /** A width and a height each between two bounds. */
    @JvmStatic
    fun k(modifier: Chain, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Chain =
        modifier.then(SizeElement(minWidth, minHeight, maxWidth, maxHeight))

    /** A fixed width. */
    @JvmStatic
    fun l(modifier: Chain, width: Float): Chain = modifier.then(SizeElement(minWidth = width, maxWidth = width))
}
