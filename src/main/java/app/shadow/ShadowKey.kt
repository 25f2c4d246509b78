/*
 * Bundles shape, size, layout direction, density and optional shadow parameters; equality needs
 * all five to match.
 */
package app.shadow

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.LayoutDirection

internal data class ShadowKey(
    var shape: Shape,
    var size: Size,
    var layoutDirection: LayoutDirection,
    var density: Float,
    var shadow: ShadowParams?,
)
