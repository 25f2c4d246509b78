@file:JvmName("WindowInsetsKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

/**
 * Stand-in for Compose foundation's window insets (outside code): the space that system bars take
 * at the sides of the window, in pixels, and the sides a layout keeps clear of them. Compose can't
 * lay out here; the padding only stands in the modifier chain.
 */
interface WindowInsets {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int
}

/** A set of sides of the window, as bits. */
@JvmInline
value class WindowInsetsSides(val bits: Int) {
    operator fun plus(other: WindowInsetsSides): WindowInsetsSides = WindowInsetsSides(bits or other.bits)

    companion object {
        val Horizontal = WindowInsetsSides(1 or 4)
        val Top = WindowInsetsSides(2)
    }
}

/** The insets on the given sides only; the others are 0. */
fun WindowInsets.only(sides: WindowInsetsSides): WindowInsets {
    val insets = this
    return object : WindowInsets {
        override val left = if (sides.bits and 1 != 0) insets.left else 0
        override val top = if (sides.bits and 2 != 0) insets.top else 0
        override val right = if (sides.bits and 4 != 0) insets.right else 0
        override val bottom = if (sides.bits and 8 != 0) insets.bottom else 0
    }
}

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this.then(ModifierElement("windowInsetsPadding", listOf(insets)))
