package app.ui.booking

/**
 * How the map pin animates: it squeezes while the pickup time is being worked out, and expands
 * back otherwise.
 */
enum class PinState {
    EXPANDING,
    SQUEEZING,
}
