package app.dispatch4

import nodes.LayoutCoordinates as FocusTarget
import geometry.LayoutCoordinates

// Hands the matrix to the node's current target, but only while that target is attached.
class LegacyNodeToScreenFunction(
    val node: TextInputNode
    ) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        val coordinates: LayoutCoordinates = layoutCoordinates
        val matrix: FloatArray = coordinates.matrix
        // The target is read on every call; if it is null or detached, this matrix is dropped.
        val focusTarget: FocusTarget? = node.focusState.value as FocusTarget?
        if (focusTarget != null) {
            val attached: FocusTarget? = if (focusTarget.isAttached()) focusTarget else null
            if (attached != null) {
                attached.transformToScreen(matrix)
            }
        }
    }
}
