package modifier

/**
 * Stand-in for the UI toolkit's modifier node (outside code): one node of a layout node's modifier
 * chain. kindMask holds the node's own kind bits and childKindMask those of it and the nodes
 * below it; parent is the next node up the chain (null at the head); attached is true while the
 * node is in a live chain. The focus dispatcher walks and reads these; the chain sets them.
 */
open class ModifierNode {
    @JvmField var kindMask: Int = 0
    @JvmField var childKindMask: Int = 0
    @JvmField var parent: ModifierNode? = null
    @JvmField var attached: Boolean = false
}
