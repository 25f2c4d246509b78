package w3;

/**
 * Plain stand-in for the Compose UI toolkit's shrunk layout node (outside code; nothing is laid
 * out here): L0 is its modifier chain and u() its parent, null at the root; children are the layout
 * nodes inside it, in order.
 */
public class h0_2 {
    public cc.h_2 L0;
    public h0_2 parent;
    public final java.util.List<h0_2> children = new java.util.ArrayList<>();

    public h0_2 u() {
        return parent;
    }

    /** The children in order, as a growable array (TaggedHolder's subtree dispatch visits each). */
    public m2.b_2 z() {
        m2.b_2 list = new m2.b_2(children.toArray());
        list.c = children.size();
        return list;
    }
}
