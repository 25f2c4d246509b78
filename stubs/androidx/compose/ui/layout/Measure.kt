package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/*
 * Stand-in for Compose UI's measuring (outside code): a child measured within constraints gives a
 * placeable of a size, which the parent's layout places. Compose can't lay out here; the app's
 * nodes are only measured if the app itself does it.
 */

/** A child that can be measured. */
interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

/** A measured child, ready to be placed. */
abstract class Placeable(val width: Int, val height: Int) {
    /** Where a layout places its children. */
    abstract class PlacementScope {
        /** Places the child at x and y, mirrored across in a right-to-left layout. */
        abstract fun Placeable.placeRelative(x: Int, y: Int)
    }
}

/** The size a layout took, and how it places its children. */
interface MeasureResult {
    val width: Int
    val height: Int
}

/** Where a layout measures: densities for its units, and layout to give its result. */
interface MeasureScope : Density {
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult
}
