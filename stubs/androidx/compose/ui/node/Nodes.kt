@file:JvmName("NodesKt")

package androidx.compose.ui.node

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Stand-in for Compose UI's layout nodes (outside code): a modifier node that measures and places its child. */
interface LayoutModifierNode {
    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult
}

/** Asks for the node to be measured again; Compose can't lay out here, so nothing is measured. */
fun LayoutModifierNode.invalidateMeasurement() {
}
