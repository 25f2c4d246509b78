package sizing

/**
 * How closely a decoded image must match its target size: EXACT is decoded at the size asked for;
 * INEXACT may stay smaller, and the decoders never upscale it.
 */
enum class PrecisionMode {
    EXACT,
    INEXACT,
}
