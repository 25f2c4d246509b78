package nodes;

/**
 * Stand-in for the outside UI toolkit: a node told its layout coordinates whenever its position in
 * the window may have changed.
 */
public interface GlobalPositionAware {
    void onPositioned(LayoutCoordinates layoutCoordinates);
}
