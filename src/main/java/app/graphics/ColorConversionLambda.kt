/*
 * Maps a number to a double through the owner's range and transfer functions. With type 0 the
 * value is clamped before it is transformed, and with any other type it is transformed before it
 * is clamped.
 */
package app.graphics

import app.math.MathUtils

import kotlin.jvm.internal.Lambda

class ColorConversionLambda(@JvmField val owner: ColorTransform, @JvmField val type: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        return when (type) {
            0 -> {
                val invariant = (v as Number).toDouble()
                // With min 0 and max 1, an input of 1.5 becomes transferAfterClamp(1.0), while
                // type 1 gives clamp(transferBeforeClamp(1.5)).
                owner.transferAfterClamp.transform(MathUtils.clamp(invariant, owner.minValue, owner.maxValue))
            }

            else -> {
                val invariant = (v as Number).toDouble()
                MathUtils.clamp(owner.transferBeforeClamp.transform(invariant), owner.minValue, owner.maxValue)
            }
        }
    }
}
