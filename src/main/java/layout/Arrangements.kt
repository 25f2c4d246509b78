package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * The arrangements the app's rows and columns are built with, by their lower-case names: children
 * packed to the top of a column (top, also spelt TOP, and the column default) or to the start of a
 * row, or spaced by a fixed gap.
 */
object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val TOP: Arrangement.Vertical = top

    @JvmField
    val defaultVertical: Arrangement.Vertical = top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun spacedBy(space: Dp): Arrangement.Spaced = Arrangement.spacedBy(space)
}
