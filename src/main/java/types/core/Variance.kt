package types.core

/**
 * The variance of a projection: CapturedTypeSubstitution makes a star projection an
 * OUT_VARIANCE projection of its type. No first-commit line ties it to types.Variance, so it
 * stands on its own with the one constant its callers use.
 */
enum class Variance {
    OUT_VARIANCE
}
