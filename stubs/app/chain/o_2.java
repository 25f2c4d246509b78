package app.chain;

/**
 * Plain stand-in for the Compose UI toolkit's shrunk modifier node (outside code; no Compose tree
 * is laid out or drawn in this build). The walks over a layout node's modifier chain read:
 * a, the node that heads this node's delegation (the node itself unless it is a delegate);
 * c, the bit set of kinds this node is; d, the kinds of this node and of all after it;
 * e and f, the nodes before and after it in the chain; u0, whether it is attached to the tree;
 * layoutNode, the layout node whose chain holds it, once attached.
 */
public class o_2 {
    public o_2 a = this;
    public int c;
    public int d;
    public o_2 e;
    public o_2 f;
    public boolean u0;
    public w3.h0_2 layoutNode;
}
