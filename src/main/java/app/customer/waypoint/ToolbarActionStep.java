/*
 * DestinationStep variant that drives the toolbar action. Its second dropoff flag is always set,
 * and each completion emits SHOW_TOOLBAR_ACTION, which is true only when the field is invalid
 * while the step is ready.
 */
package app.customer.waypoint;

import app.order.stream.CreateOrderStream2;
import app.order.ui.PickupEvent;
import app.order.ui.RideFormAction;
import app.order.ui.VisibilityInfo;
import app.presenter3.DelayedRunnable;

import java.util.function.Consumer;

public final class ToolbarActionStep extends DestinationStep {

    public final DelayedRunnable onFinished;

    public ToolbarActionStep(EventForwarder eventForwarder, CreateOrderStream2 editorModel, DelayedRunnable callback) {
        // Passes null as the base onDone, so the base completion callback never runs; onFinished
        // takes its place.
        super(eventForwarder, editorModel, null);
        this.onFinished = callback;
        isReady();
    }

    @Override
    public final VisibilityInfo getDropoffState() {
        return new VisibilityInfo(super.getDropoffState().visible, true);
    }

    @Override
    public final void confirm() {
        notifyCompleted();
        DelayedRunnable callback = this.onFinished;
        // An invalid field finishes at once; a valid field finishes only once the step is ready.
        if (callback != null && (!isValid || isReady())) {
            callback.run();
        }
    }

    @Override
    public final void notifyCompleted() {
        super.notifyCompleted();
        boolean enabled = this.isReady();
        Consumer consumer = (Consumer) this.listener;
        Boolean flag = !isValid && enabled;
        RideFormAction action = RideFormAction.SHOW_TOOLBAR_ACTION;
        consumer.accept(new PickupEvent(action, flag));
    }
}
