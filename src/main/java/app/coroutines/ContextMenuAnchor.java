/*
 * Menu anchor pinned to a fixed packed position inside the coordinates held by an AnchorState,
 * converting that point into whatever coordinates the caller asks about.
 */
package app.coroutines;

import anchor.MenuAnchor;

import clip.Log2;

import app.codec.AbstractEncoder;

import exceptions.UnreachableException;

import geometry.FocusCandidate;

import layout.PlacedCoordinates;

import result.EmptyResult;

import util.FileUtils;

public final class ContextMenuAnchor implements MenuAnchor {
    public final AnchorState state;
    public final long anchorPosition;

    public ContextMenuAnchor(AnchorState anchorState, long j) {
        this.state = anchorState;
        this.anchorPosition = j;
    }

    @Override
    public final EmptyResult getResult() {
        return AbstractEncoder.buildFilterState(state);
    }

    @Override
    public final long anchorPositionIn(PlacedCoordinates coordinates) {
        PlacedCoordinates placed = (PlacedCoordinates) this.state.anchorValue.getValue();
        // Asking before onPositioned has stored coordinates is treated as a broken call order: it
        // logs and throws.
        if (placed == null) {
            Log2.d("Tried to open context menu before the anchor was placed.");
            throw new UnreachableException(0);
        }
        return coordinates.localPositionOf(placed, this.anchorPosition);
    }

    @Override
    public final FocusCandidate anchorBoundsIn(PlacedCoordinates coordinates) {
        // Bounds are a zero-size rectangle at the converted anchor point.
        return FileUtils.rectAt(anchorPositionIn(coordinates), 0L);
    }
}
