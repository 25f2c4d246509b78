/*
 * Callback for a DestinationStep with two behaviours chosen by type. Type 0 sends the step's
 * current point to its listener as a destination edit value. Any other type turns a FieldState
 * into the step's isValid and isHidden flags, then calls notifyCompleted.
 */
package app.customer.waypoint;

import app.fields.FieldState;
import app.messages.AddressMode;
import app.order.ui.PickupEvent;
import app.order.ui.RideFormAction;
import app.route.RouteHolder;
import app.route.WaypointUpdater;

import java.util.function.Consumer;

public final class DestinationStateHandler implements h90.f_2 {

    public final int type;
    public final DestinationStep step;

    public DestinationStateHandler(DestinationStep destinationStep, int type) {
        this.type = type;
        this.step = destinationStep;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                DestinationStep destinationStep = this.step;
                Consumer listener = (Consumer) destinationStep.listener;
                WaypointUpdater point = ((RouteHolder) destinationStep.store).getPoint(destinationStep.getIndex());
                RideFormAction value = RideFormAction.SET_DESTINATION_EDIT_VALUE;
                listener.accept(new PickupEvent(value, point));
                return;
            }
            default: {
                FieldState fieldState = (FieldState) obj;
                DestinationStep model = this.step;
                FieldState state = FieldState.EMPTY;
                // Null or EMPTY means valid and shown. Otherwise REQUIRED means valid, HIDDEN
                // means invalid and hidden, and any other visibility means invalid but shown.
                model.isValid = fieldState == null || fieldState == state || fieldState.field.option.visibility == AddressMode.REQUIRED;
                model.isHidden = fieldState != null && fieldState != state && fieldState.field.option.visibility == AddressMode.HIDDEN;
                model.notifyCompleted();
                return;
            }
        }
    }
}
