package node;

/**
 * Stand-in for the outside UI toolkit: a node told its coordinates each time its layout is
 * placed.
 */
public interface PositionAwareNode {
    void onPositioned(NodeCoordinator coordinator);
}
