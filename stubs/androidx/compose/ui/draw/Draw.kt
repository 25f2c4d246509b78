@file:JvmName("DrawKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.graphics.Shape

/*
 * Stand-in for Compose UI's drawing modifiers (outside code). Compose can't draw here: each only
 * appends what it asks for to the modifier chain.
 */

fun Modifier.clip(shape: Shape): Modifier = this.then(ModifierElement("clip", listOf(shape)))

fun Modifier.alpha(alpha: Float): Modifier = this.then(ModifierElement("alpha", listOf(alpha)))

/** Draws with the block, which draws the content itself where it wants it. */
fun Modifier.drawWithContent(onDraw: androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit): Modifier =
    this.then(ModifierElement("drawWithContent", listOf(onDraw)))

/** Draws the shadow of the shape under the content. */
fun Modifier.dropShadow(shape: Shape, shadow: androidx.compose.ui.graphics.shadow.Shadow): Modifier =
    this.then(ModifierElement("dropShadow", listOf(shape, shadow)))

/** Clips the content to the bounds of its layout. */
fun Modifier.clipToBounds(): Modifier = this.then(ModifierElement("clipToBounds", emptyList()))
