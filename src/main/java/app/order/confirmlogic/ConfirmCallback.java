package app.order.confirmlogic;

import app.order.confirm.ConfirmOrderController;
import app.payment6.Waypoint;
import app.route.WaypointUpdater;
import app.state.IndexedValue;

import java.util.Optional;
import java.util.Set;

/**
 * The order confirmation screen's stream consumers, picked by kind. Kind 0 takes an error of the
 * confirmation flow: loading stops and the error is reported. Kind 1 takes a changed route point
 * (index 0 is the pickup, shown on the map). Kind 3 takes the price table of the fares. Kind 6
 * takes the route states of ConfirmStateSource. Kind 7 takes the payment selection and kind 13
 * the contact phone; each decides one of the validity flags. Kind 16 confirms the order once the
 * cost options step has ended. Each of these then re-checks whether confirmation is allowed where
 * it changed a flag.
 */
public final class ConfirmCallback implements h90.f_2 {
    public final ConfirmOrderController controller;
    public final int kind;

    public ConfirmCallback(ConfirmOrderController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ConfirmOrderController owner = controller;
        switch (kind) {
            case 0:
                owner.setLoading(false, "confirmOrder");
                owner.logger.report((Throwable) value);
                return;
            case 1: {
                IndexedValue indexed = (IndexedValue) value;
                Waypoint waypoint = indexed.value != null ? ((WaypointUpdater) indexed.value).waypoint : null;
                boolean located = waypoint != null && waypoint.location != null;
                if (indexed.index == 0) {
                    owner.pickupValid = located;
                    owner.mapModel.setWaypoint(waypoint);
                } else {
                    owner.dropoffValid = located;
                }
                owner.updateConfirmAllowed();
                return;
            }
            case 3:
                owner.updateCost((Optional) value);
                return;
            case 6:
                owner.activeStates = (Set) value;
                owner.updateConfirmAllowed();
                return;
            case 7:
                owner.paymentValid = isPresent(value);
                owner.updateConfirmAllowed();
                return;
            case 13:
                owner.hasContact = isPresent(value);
                owner.updateConfirmAllowed();
                return;
            case 16:
                owner.confirmOrder();
                return;
            default:
                throw new IllegalStateException("No confirmation callback of kind " + kind);
        }
    }

    /** A value counts when it is there: not null, and not an empty Optional. */
    private static boolean isPresent(Object value) {
        return value instanceof Optional ? ((Optional) value).isPresent() : value != null;
    }
}
