package app.snap

/** How a scrolled list settles: on the item nearest to its centre. */
enum class SnapBehavior {
    NEAREST_CENTER
}
