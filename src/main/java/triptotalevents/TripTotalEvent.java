package triptotalevents;

import app.actions.TypedAction;
import app.ui.UiEvent;

/**
 * An event the trip total screen's view hands to CustomerTripPaymentPresenter: what it asks for
 * (type, a TripTotalEventType) and the value that goes with it (payload; the entered CVV, a
 * String, for CVV_ENTERED).
 */
public final class TripTotalEvent extends TypedAction implements UiEvent {

    public TripTotalEvent(TripTotalEventType type, Object payload) {
        super(type, payload);
    }
}
