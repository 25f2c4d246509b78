package app.draw

import androidx.compose.ui.graphics.Shape
import app.chain.Chain
import app.chain.ChainElement

/**
 * Stand-in for Compose UI's clip modifier (outside code). Compose can't draw here: clip only
 * appends to the chain an element holding the shape the content would be clipped to.
 */
object Clipping {
    @JvmStatic
    fun clip(modifier: Chain, shape: Shape): Chain = modifier.then(ClipElement(shape))

    /** The shape one clip modifier asks for. */
    data class ClipElement(val shape: Shape) : ChainElement
}
