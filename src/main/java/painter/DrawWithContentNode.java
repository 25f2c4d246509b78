/*
 * Draw node that runs block first and then drawContent, so the node's content draws over what
 * block drew.
 */
package painter;

import app.chain.CoordinatorNode;

import kotlin.jvm.functions.Function1;

import node.DrawNode;
import node.NodeDrawScope;

public final class DrawWithContentNode extends CoordinatorNode implements DrawNode {
    public Function1 block;

    @Override
    public final void draw(NodeDrawScope drawScope) {
        this.block.invoke(drawScope);
        drawScope.drawContent();
    }
}
