package app.maps;

import app.payment6.Waypoint;

import java.util.Optional;

/**
 * State of a screen that picks a place on the map: the selected place (placeSubject replays it as
 * an Optional, empty when none is set), the places the map reports as the camera settles
 * (placeUpdates), and the listener that map events go to. release ends the updates when the
 * screen stops.
 */
public final class MapState {
    public final Object listener;
    public final da0.b_2 placeSubject = da0.b_2.N(Optional.empty());
    public final subjects.CallbackList placeUpdates = new subjects.CallbackList();
    public boolean released;

    public MapState(Object listener) {
        this.listener = listener;
    }

    /** Sets the selected place; subscribers of placeSubject receive it. */
    public final void setPlace(Waypoint place) {
        placeSubject.onNext(Optional.ofNullable(place));
    }

    /** Ends the place updates; a released state takes no more. */
    public final void release() {
        if (!released) {
            released = true;
            placeUpdates.onComplete();
        }
    }
}
