package nodes;

/**
 * Stand-in for the outside UI toolkit: the placed coordinates of a layout, as handed to a
 * position-aware node. While attached, they can turn a transform matrix given in their local
 * space into screen space.
 */
public interface LayoutCoordinates extends layout.PlacedCoordinates {
    /** Whether the layout is still in the tree; detached coordinates no longer answer. */
    boolean isAttached();

    /** Multiplies matrix (4x4, row-major, 16 values) in place by this layout's local-to-screen transform. */
    void transformToScreen(float[] matrix);
}
