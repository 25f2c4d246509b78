@file:JvmName("LayoutsKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.unit.Dp

/*
 * Stand-in for Compose foundation's layouts (outside code). Compose can't lay out or draw here:
 * Box, Column and Row run their content at once in their scope, Spacer takes no action, and each
 * layout modifier only appends an element with what it asks for to the modifier chain.
 */

/** Where a row's or column's children go along its main axis. */
interface Arrangement {
    interface Horizontal : Arrangement

    interface Vertical : Arrangement

    /** Children packed to the start or the top, or spaced by a fixed gap. */
    data class Spaced(val space: Dp?, val name: String) : Horizontal, Vertical

    companion object {
        val Start: Horizontal = Spaced(null, "Start")
        val Top: Vertical = Spaced(null, "Top")

        fun spacedBy(space: Dp): Spaced = Spaced(space, "spacedBy")
    }
}

/** What a Box's content may ask of it. */
interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this.then(ModifierElement("align", listOf(alignment)))
}

/** The scope of a Box's content. */
object BoxScopeInstance : BoxScope

/** What a Column's content may ask of it. */
interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier {
        require(weight > 0f) { "invalid weight $weight; must be greater than zero" }
        return this.then(ModifierElement("weight", listOf(weight, fill)))
    }

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this.then(ModifierElement("align", listOf(alignment)))
}

/** What a Row's content may ask of it. */
interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier {
        require(weight > 0f) { "invalid weight $weight; must be greater than zero" }
        return this.then(ModifierElement("weight", listOf(weight, fill)))
    }

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this.then(ModifierElement("align", listOf(alignment)))
}

private object ColumnScopeInstance : ColumnScope

private object RowScopeInstance : RowScope

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    BoxScopeInstance.content()
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    ColumnScopeInstance.content()
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    RowScopeInstance.content()
}

/** Empty space of the modifier's size. */
@Composable
fun Spacer(modifier: Modifier) {
}

/** The space on each side of a layout's content. */
data class PaddingValues(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) {
    constructor(all: Dp) : this(all, all, all, all)

    constructor(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)) : this(horizontal, vertical, horizontal, vertical)
}

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = padding(horizontal, vertical, horizontal, vertical)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier {
    require(start.value >= 0f && top.value >= 0f && end.value >= 0f && bottom.value >= 0f) { "Padding must be non-negative" }
    return this.then(ModifierElement("padding", listOf(start, top, end, bottom)))
}

fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)

fun Modifier.height(height: Dp): Modifier = this.then(ModifierElement("height", listOf(height)))

fun Modifier.width(width: Dp): Modifier = this.then(ModifierElement("width", listOf(width)))

fun Modifier.size(size: Dp): Modifier = this.then(ModifierElement("size", listOf(size, size)))

fun Modifier.size(width: Dp, height: Dp): Modifier = this.then(ModifierElement("size", listOf(width, height)))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this.then(ModifierElement("fillMaxWidth", listOf(fraction)))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this.then(ModifierElement("fillMaxSize", listOf(fraction)))

fun Modifier.defaultMinSize(minWidth: Dp = Dp(Float.NaN), minHeight: Dp = Dp(Float.NaN)): Modifier =
    this.then(ModifierElement("defaultMinSize", listOf(minWidth, minHeight)))
