package app.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI toolkit's layout node and its setters (outside code): the factory a
 * composable hands the composer to create its layout node, and the setters it hands
 * ComposeUtils.update to put the measure policy, composition locals, composite key hash and
 * materialized modifier on that node. Compose can't lay out here, so the node only keeps what it
 * was given.
 */
public final class NodeUpdaters {
    /** The layout node a composable emits: what its setters were last handed. */
    public static final class Node {
        public Object measurePolicy;
        public Object locals;
        public int compositeKeyHash;
        public Object modifier;
    }

    public static final Function0<Node> nodeFactory = Node::new;

    public static final Function2<Object, Object, Unit> setMeasurePolicy = (node, value) -> {
        ((Node) node).measurePolicy = value;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Unit> setLocalMap = (node, value) -> {
        ((Node) node).locals = value;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Unit> setKeyHash = (node, value) -> {
        ((Node) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };

    public static final Function2<Object, Object, Unit> setModifier = (node, value) -> {
        ((Node) node).modifier = value;
        return Unit.INSTANCE;
    };

    private NodeUpdaters() {
    }
}
