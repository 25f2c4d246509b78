/*
 * Callback for a SyncStateMachine with four reactions chosen by type. One stores a pending-stop
 * flag and runs the machine's callbacks. The others report service availability, report point 0 as
 * the pickup edit value, or clear point 0 when a query's key is blank.
 */
package app.customer.waypoint;

import app.availability.ServiceAvailability;
import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;
import app.order.ui.PickupEvent;
import app.order.ui.RideFormAction;
import app.route.RouteHolder;
import app.route.WaypointUpdater;
import app.steps.StepBase;

import java.util.function.Consumer;

public final class StepEventHandler implements h90.f_2 {

    public final int type;
    public final SyncStateMachine step;

    public StepEventHandler(SyncStateMachine syncStateMachine, int i) {
        this.type = i;
        this.step = syncStateMachine;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                boolean z = (Boolean) obj;
                SyncStateMachine localSyncStateMachine = this.step;
                Runnable waypointChangeCallback = localSyncStateMachine.onStop;
                localSyncStateMachine.pendingStop = z;
                Runnable onStopCallback = localSyncStateMachine.onStart;

                // onStart runs whenever it is set. onStop runs only when onStart is null and the
                // machine is resumed, ready and the new value is true.
                if (onStopCallback != null) {
                    onStopCallback.run();
                } else if (waypointChangeCallback != null && localSyncStateMachine.isResumed && z && localSyncStateMachine.isReady()) {
                    waypointChangeCallback.run();
                }
                return;
            }
            case 1: {
                ServiceAvailability serviceAvailability = (ServiceAvailability) obj;
                Consumer listener = (Consumer) this.step.listener;
                RideFormAction action = RideFormAction.SHOW_SERVICE_AVAILABILITY;
                listener.accept(new PickupEvent(action, serviceAvailability));
                return;
            }
            case 2: {
                StepBase base = this.step;
                Consumer listener = (Consumer) base.listener;
                WaypointUpdater point = ((RouteHolder) base.store).getPoint(0);
                RideFormAction action = RideFormAction.SET_PICKUP_EDIT_VALUE;
                listener.accept(new PickupEvent(action, point));
                return;
            }
            default:
                // A blank key replaces point 0 with an updater holding no waypoint and no source;
                // a non-blank key changes nothing.
                if (CollectionUtils.isBlank((String) ((KeyValueEntry) obj).key)) {
                    RouteHolder model = (RouteHolder) this.step.store;
                    model.replacePoint(0, new WaypointUpdater(model, null, null));
                }
                return;
        }
    }
}
