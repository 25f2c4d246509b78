package app.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI toolkit's layout node operations (outside code), as the box composables use
 * them: the factory they hand the composer to create their layout node, and the setters they hand
 * the node updater for its measure policy, composition locals, composite key hash and modifier
 * chain. Compose can't lay out here, so the node only keeps what it was given.
 */
public final class NodeOps {
    /** The layout node a box emits: what its setters were last handed. */
    public static final class Node {
        public Object measurePolicy;
        public Object locals;
        public int compositeKeyHash;
        public Object chain;
    }

    public static final Function0<Node> nodeFactory = Node::new;

    public static final Function2<Object, Object, Unit> setMeasurePolicy = (node, value) -> {
        ((Node) node).measurePolicy = value;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Unit> setLocals = (node, value) -> {
        ((Node) node).locals = value;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Unit> setCompositeKeyHash = (node, value) -> {
        ((Node) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Unit> setChain = (node, value) -> {
        ((Node) node).chain = value;
        return Unit.INSTANCE;
    };

    private NodeOps() {
    }
}
