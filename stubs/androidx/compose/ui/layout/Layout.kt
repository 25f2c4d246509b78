@file:JvmName("LayoutKt")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.unit.IntSize

/** Stand-in for Compose UI's layout (outside code): where a laid-out element sits, and its size. */
interface LayoutCoordinates {
    val size: IntSize
}

/** Tells onGloballyPositioned where the element sits after each layout; Compose can't lay out here, so it is never told. */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this.then(ModifierElement("onGloballyPositioned", listOf(onGloballyPositioned)))
