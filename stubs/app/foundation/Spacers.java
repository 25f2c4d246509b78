package app.foundation;

import app.core6.Composer;
import app.node.NodeUpdaters;

/**
 * Stand-in for the Compose foundation's Spacer (outside code): empty space of its modifier's size.
 * Compose can't lay out here, so the spacer is only emitted as a layout node of the composer,
 * holding its modifier.
 */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Object modifier) {
        Object node = composer.createNode(NodeUpdaters.nodeFactory);
        NodeUpdaters.setModifier.invoke(node, modifier);
    }
}
