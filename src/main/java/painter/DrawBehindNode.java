/*
 * Draw node that hands the draw scope to block and makes no drawContent call itself.
 */
package painter;

import app.chain.CoordinatorNode;

import kotlin.jvm.functions.Function1;

import node.DrawNode;
import node.NodeDrawScope;

public final class DrawBehindNode extends CoordinatorNode implements DrawNode {
    public Function1 block;

    @Override
    public final void draw(NodeDrawScope drawScope) {
        this.block.invoke(drawScope);
    }
}
