package app.font

import parsing.WeightSpec

/**
 * Stand-in for the UI toolkit's font weight constants (outside code): emphasis is the weight
 * emphasised text is set in; the stand-in takes the bold weight, 700.
 */
object FontWeights {
    @JvmField
    val emphasis: WeightSpec = WeightSpec(700)
}
