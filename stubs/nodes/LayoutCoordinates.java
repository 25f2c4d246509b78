package nodes;

/**
 * Stand-in for the outside UI toolkit: the placed coordinates of a layout, as handed to a
 * position-aware node.
 */
public interface LayoutCoordinates extends layout.PlacedCoordinates {
}
