/*
 * Menu anchor whose bounds come from a caller-supplied PositionCalculator; while attached it
 * registers itself as the owner's target and recomputes bounds on each query, and once detached it
 * answers with the last computed bounds. getResult reads a derived state built from
 * ProviderFunction over this node.
 */
package app.coroutines;

import anchor.MenuAnchor;

import geometry.FocusCandidate;

import jobs.CoroutineJob;

import layout.PlacedCoordinates;

import node.CompositeNode;
import node.LocalConsumerNode;

import popup.Coordinates;
import popup.OffsetProvider;
import popup.PositionCalculator;

import result.EmptyResult;

import app.core6.ComposeUtils;
import app.core6.StateHolder;

import app.wrapper.TaggedWrapper;

public final class ContextMenuHandler extends CompositeNode implements LocalConsumerNode, MenuAnchor {
    public CoroutineJob scope;
    public TaggedWrapper owner;
    public Coordinates anchor;
    public OffsetProvider offsetProvider;
    public PositionCalculator calculator;
    public final StateHolder positionProvider;
    /**
     * Starts as FocusCandidate.EMPTY, so a query made before any attached computation returns
     * empty bounds.
     */
    public FocusCandidate cachedPosition;

    public ContextMenuHandler(TaggedWrapper taggedWrapper, Coordinates coordinates, OffsetProvider offsetProvider,
            PositionCalculator positionCalculator) {
        this.owner = taggedWrapper;
        this.anchor = coordinates;
        this.offsetProvider = offsetProvider;
        this.calculator = positionCalculator;
        this.positionProvider = ComposeUtils.derive(new ProviderFunction(this, 0));
        this.cachedPosition = FocusCandidate.EMPTY;
    }

    @Override
    public final void onAttach() {
        this.owner.target = this;
    }

    @Override
    public final void onDetach() {
        // Clears the registration made in onAttach so the owner no longer points at a detached
        // node.
        this.owner.target = null;
    }

    @Override
    public final EmptyResult getResult() {
        return (EmptyResult) this.positionProvider.getValue();
    }

    @Override
    public final long anchorPositionIn(PlacedCoordinates coordinates) {
        // The position is the top-left corner of the bounds, so while detached it comes from the
        // cached bounds too.
        return anchorBoundsIn(coordinates).topLeft();
    }

    @Override
    public final FocusCandidate anchorBoundsIn(PlacedCoordinates coordinates) {
        // While detached the last computed bounds are reused.
        if (!isAttached) {
            return this.cachedPosition;
        }
        FocusCandidate focusCandidate = (FocusCandidate) this.calculator.invoke(coordinates);
        // Refreshed on every attached query for use after detach.
        this.cachedPosition = focusCandidate;
        return focusCandidate;
    }
}
