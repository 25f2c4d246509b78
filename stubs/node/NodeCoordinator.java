package node;

/**
 * Stand-in for the outside UI toolkit: the placed coordinates of a layout node, as handed to a
 * position-aware node.
 */
public interface NodeCoordinator extends layout.PlacedCoordinates {
}
