package app.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI toolkit's layout node operations (outside code), as the box composables use
 * them: the factory they hand the composer to create their layout node, and the setters they hand
 * the node updater for its measure policy, composition locals, composite key hash and modifier
 * chain. They are NodeUpdaters' node and setters under the names these callers use.
 */
public final class NodeOps {
    public static final Function0<NodeUpdaters.Node> nodeFactory = NodeUpdaters.nodeFactory;

    public static final Function2<Object, Object, Unit> setMeasurePolicy = NodeUpdaters.setMeasurePolicy;

    public static final Function2<Object, Object, Unit> setLocals = NodeUpdaters.setLocalMap;

    public static final Function2<Object, Object, Unit> setCompositeKeyHash = NodeUpdaters.setKeyHash;

    public static final Function2<Object, Object, Unit> setChain = NodeUpdaters.setModifier;

    private NodeOps() {
    }
}
