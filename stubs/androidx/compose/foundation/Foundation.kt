@file:JvmName("FoundationKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp

/*
 * Stand-in for Compose foundation (outside code). Compose can't draw here: background and border
 * only append what they ask for to the modifier chain.
 */

/** A border's width and colour. */
data class BorderStroke(val width: Dp, val color: Color)

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    this.then(ModifierElement("background", listOf(color, shape)))

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier =
    this.then(ModifierElement("border", listOf(border, shape)))

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = border(BorderStroke(width, color), shape)

/** Runs onClick when the element is clicked; nothing clicks composables here. */
fun Modifier.clickable(onClick: () -> Unit): Modifier = this.then(ModifierElement("clickable", listOf(onClick)))

/**
 * An area drawn by onDraw. Compose can't draw here: nothing hands the block a surface, so it never
 * runs.
 */
@androidx.compose.runtime.Composable
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) {
}

/** A scroll state that starts at the top. */
@androidx.compose.runtime.Composable
fun rememberScrollState(initial: Int = 0): ScrollState = ScrollState(initial)

/** Lets the content scroll down, as the state says. */
fun Modifier.verticalScroll(state: ScrollState): Modifier = this.then(ModifierElement("verticalScroll", listOf(state)))
