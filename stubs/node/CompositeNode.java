package node;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside UI toolkit: a node of the modifier chain that hands parts of its work
 * to other nodes it delegates to (a delegating node). delegate records the node and returns it.
 */
public abstract class CompositeNode extends app.chain.CoordinatorNode {
    public final List<Object> delegates = new ArrayList<>();

    public final <T> T delegate(T node) {
        delegates.add(node);
        return node;
    }
}
