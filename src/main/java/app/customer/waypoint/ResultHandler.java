/*
 * Dispatches a single callback on the kind fixed at construction, and each branch works on the
 * shared FileStore owner. Each branch first casts the incoming value to the type it expects. Kind
 * 0 asks the store to refresh. Kinds 1 and 3 make the pickup step current. Kind 2 and every other
 * kind make the destination step current when it is valid, and fall back to the pickup step
 * otherwise.
 */
package app.customer.waypoint;

import functions.Consumer2;
import app.core2.KeyValueEntry;
import flow.FileStore;
import route.RoutePointType;
import app.rx.completable.SchedulerHolder;

public final class ResultHandler implements Consumer2 {
    public final int kind;
    public final FileStore owner;

    public ResultHandler(FileStore fileStore, int kind) {
        this.kind = kind;
        this.owner = fileStore;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SchedulerHolder schedulerHolder = (SchedulerHolder) obj;
                this.owner.refresh();
                return;
            case 1:
                RoutePointType routePointType = (RoutePointType) obj;
                FileStore fileStore = this.owner;
                // The cast requires pickupStep to hold a SyncStateMachine, or a ClassCastException
                // is thrown.
                fileStore.currentStep = (SyncStateMachine) fileStore.pickupStep;
                return;
            case 2:
                RoutePointType routePointType2 = (RoutePointType) obj;
                FileStore fileStore2 = this.owner;
                // currentStep always ends up as one of the two steps; for example, a route-point
                // event while the destination reports isValid false leaves pickup current.
                fileStore2.currentStep = !((DestinationStep) fileStore2.destinationStep).isValid ? (SyncStateMachine) fileStore2.pickupStep : (DestinationStep) fileStore2.destinationStep;
                return;
            case 3:
                KeyValueEntry keyValueEntry = (KeyValueEntry) obj;
                FileStore fileStore3 = this.owner;
                fileStore3.currentStep = (SyncStateMachine) fileStore3.pickupStep;
                return;
            default:
                KeyValueEntry keyValueEntry2 = (KeyValueEntry) obj;
                FileStore fileStore4 = this.owner;
                fileStore4.currentStep = !((DestinationStep) fileStore4.destinationStep).isValid ? (SyncStateMachine) fileStore4.pickupStep : (DestinationStep) fileStore4.destinationStep;
                return;
        }
    }
}
