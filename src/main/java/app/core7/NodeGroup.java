package app.core7;

import java.util.ArrayList;
import java.util.List;

import app.tree.Node;

/**
 * A group of nodes of a subscription tree, kept in the order they were added. next gives the node
 * that follows another in the group (null after the last one or for a node not in it); closed tells
 * that the group takes no more work, and finish lets the group go of its nodes once it is done.
 */
public abstract class NodeGroup {
    public final List<Node> children = new ArrayList<>();
    public boolean closed;
    public boolean finished;

    protected NodeGroup() {
    }

    /** The node after node in this group, or null. */
    public final Node next(Node node) {
        int index = children.indexOf(node);
        if (index < 0 || index + 1 >= children.size()) {
            return null;
        }
        return children.get(index + 1);
    }

    /** Marks the group done; when released, its nodes are dropped and no longer point back here. */
    public final void finish(boolean release) {
        closed = true;
        finished = true;
        if (release) {
            for (Node node : children) {
                if (node.owner == this) {
                    node.owner = null;
                }
            }
            children.clear();
        }
    }
}
