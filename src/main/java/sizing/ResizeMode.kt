package sizing

/**
 * How an image is scaled to a target size: FILL covers the whole target (the larger ratio), FIT
 * fits inside it (the smaller ratio). Decoders rely on FILL being ordinal 0 and FIT ordinal 1.
 */
enum class ResizeMode {
    FILL,
    FIT,
}
