// Stand-in for the shrunk Compose draw modifiers (outside code). Nothing draws here, so each call
// only appends to the chain an element that keeps the drawing block it was given.
package androidx.compose.ui.draw

import app.chain.Chain
import app.chain.ChainElement

/** A drawing block a modifier runs; withContent tells whether it draws the content itself. */
data class DrawElement(val block: Function1<*, *>, val withContent: Boolean) : ChainElement

@Suppress("ClassName")
object a_2 {
    /** Draws with the block behind the content (a background). */
    @JvmStatic
    fun a(modifier: Chain, block: Function1<*, *>): Chain = modifier.then(DrawElement(block, false))

    /** Draws with the block, which draws the content itself (a tint over it). */
    @JvmStatic
    fun b(modifier: Chain, block: Function1<*, *>): Chain = modifier.then(DrawElement(block, true))
}
