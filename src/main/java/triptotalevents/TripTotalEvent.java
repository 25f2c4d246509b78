package triptotalevents;

import app.ui.UiEvent;

/**
 * An event the trip total screen's view hands to CustomerTripPaymentPresenter: what it asks for
 * (type) and the value that goes with it (payload; the entered CVV, a String, for CVV_ENTERED).
 */
public final class TripTotalEvent implements UiEvent {
    public final TripTotalEventType type;
    public final Object payload;

    public TripTotalEvent(TripTotalEventType type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
