/*
 * Tracks where a layout node was placed: each onPositioned call stores the latest NodeCoordinator
 * in anchorValue, which ContextMenuAnchor later reads, while pointer events go to a delegated
 * PointerInputNode driven by a PointerInputHandler bound to this node.
 */
package app.coroutines;

import input.PointerInputNode;
import input.PointerInputs;
import input.PointerMode;

import node.CompositeNode;
import node.LocalConsumerNode;
import node.NodeCoordinator;
import node.PositionAwareNode;

import popup.Coordinates;

import app.core6.EmptyMarker;
import app.core6.MutableBooleanState;

public final class AnchorState extends CompositeNode implements LocalConsumerNode, PositionAwareNode {
    public Coordinates owner;
    public final MutableBooleanState anchorValue;

    public AnchorState(Coordinates coordinates) {
        this.owner = coordinates;
        EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
        // Starts with null, which ContextMenuAnchor reads as not yet placed.
        this.anchorValue = new MutableBooleanState(null, emptyMarker);
        PointerInputHandler pointerInputHandler = new PointerInputHandler(this, 0);
        PointerMode mode = PointerInputs.DEFAULT_MODE;
        delegate(new PointerInputNode(null, null, pointerInputHandler));
    }

    @Override
    public final void onPositioned(NodeCoordinator coordinator) {
        this.anchorValue.setValue(coordinator);
    }
}
