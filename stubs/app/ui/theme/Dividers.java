package app.ui.theme;

import app.chain.Chain;
import app.core6.Composer;
import app.node.NodeUpdaters;

/**
 * Stand-in for the design library's horizontal divider (outside code): a line of the given
 * thickness (0 takes the library's hairline) and colour. Compose can't draw here, so the divider is
 * only emitted as a layout node of the composer, holding its modifier.
 */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(Chain modifier, float thickness, long color, Composer composer, int changed) {
        Object node = composer.createNode(NodeUpdaters.nodeFactory);
        NodeUpdaters.setModifier.invoke(node, modifier);
    }
}
