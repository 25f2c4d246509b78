package app.graphics

/**
 * A colour space's component range and its two transfer curves, as ColorConversionLambda uses
 * them: transferBeforeClamp runs on a value before it is clamped to minValue..maxValue, and
 * transferAfterClamp on a value already clamped.
 */
class ColorTransform(
    @JvmField val minValue: Double,
    @JvmField val maxValue: Double,
    @JvmField val transferBeforeClamp: DoubleTransform,
    @JvmField val transferAfterClamp: DoubleTransform
)
