package anchor;

import geometry.FocusCandidate;
import layout.PlacedCoordinates;
import result.EmptyResult;

/**
 * Where a context menu opens: the anchor's position and bounds in the given coordinates, and the
 * state the menu reads while it is shown.
 */
public interface MenuAnchor {
    EmptyResult getResult();

    long anchorPositionIn(PlacedCoordinates coordinates);

    FocusCandidate anchorBoundsIn(PlacedCoordinates coordinates);
}
