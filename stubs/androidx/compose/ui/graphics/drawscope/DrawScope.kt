package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stand-in for Compose UI's draw scope (outside code): the area a drawing block draws in, its
 * size, direction and density, and what it may draw. Compose can't draw here; a scope that the
 * app is handed decides what drawing does.
 */
interface DrawScope : Density {
    val size: Size
    val layoutDirection: LayoutDirection

    fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius)

    /** Fills the whole area with the brush. */
    fun drawRect(brush: androidx.compose.ui.graphics.Brush)
}

/** A draw scope that also draws the content it decorates. */
interface ContentDrawScope : DrawScope {
    fun drawContent()
}
