package app.layout

/**
 * Where a smooth scroll places its target view inside the list's padded box: at the start edge,
 * centred, or at the end edge (start and end are mirrored in right-to-left layouts).
 */
enum class Alignment {
    START,
    CENTER,
    END,
}
