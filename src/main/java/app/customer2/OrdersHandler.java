/*
 * Consumer that keeps the trips presenter's two order sets, selectedTrips and otherTrips, in step
 * with incoming order data and redraws the trip groups when they change. kind picks the input: a
 * full list of recent orders, a single added, changed or removed order, the last trip id, or a
 * load error. Orders that are active with a CURRENT status go to selectedTrips, orders with other
 * statuses not in IGNORED go to otherTrips, and orders with IGNORED statuses are dropped. Handlers
 * of kinds 5, 6 and the default keep selectedTrips current for later single-order updates.
 */
package app.customer2;

import java.util.Iterator;
import java.util.List;

import app.collections.OrderSet;
import app.errors.ErrorCodes;
import ixlelor.IxleLor;
import app.payment6.OrderStatus;
import app.statuses.OrderStatusSets;

public final class OrdersHandler implements h90.f_2 {

    public final int kind;
    public final CustomerTripsPresenter owner;

    public OrdersHandler(CustomerTripsPresenter owner, int ord) {
        this.kind = ord;
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        switch (kind) {
            case 0:
                owner.showTripGroups();
                return;
            case 1:
                owner.showTripGroups();
                return;
            // Kind 2 sorts a whole list. For example, an active CURRENT order and an inactive
            // order whose status is not IGNORED put one order in each set and trigger one redraw.
            case 2: {
                final Iterator iterator = ((List) event).iterator();
                boolean selectedChanged2 = false;
                boolean otherChanged2 = false;
                while (iterator.hasNext()) {
                    final IxleLor order2 = (IxleLor) iterator.next();
                    if (order2.isActive()) {
                        final OrderStatus status = order2.getStatus();
                        if (OrderStatusSets.CURRENT.contains(status)) {
                            owner.selectedTrips.put(order2);
                            selectedChanged2 = true;
                            continue;
                        }
                    }
                    final OrderStatus status = order2.getStatus();
                    if (!OrderStatusSets.IGNORED.contains(status)) {
                        owner.otherTrips.put(order2);
                        otherChanged2 = true;
                    }
                }
                // A redraw also happens on the first load even when nothing was added, so an empty
                // first result still shows the groups once; the flag is then cleared.
                if (selectedChanged2 || otherChanged2 || owner.isInitialLoad) {
                    owner.showTripGroups();
                    owner.isInitialLoad = false;
                }
                return;
            }
            case 3:
                owner.lastTripId = (Long) event;
                return;
            case 4: {
                Throwable th = (Throwable) event;
                // Errors with code 4 are passed over silently; all others are logged.
                if (ErrorCodes.getCode(th) != 4) {
                    owner.logger.error("Error on obtain recent orders", th);
                }
                return;
            }
            // A single new order is added only when it is active and CURRENT; any other order is
            // ignored and not added to otherTrips.
            case 5: {
                final IxleLor order2 = (IxleLor) event;
                if (order2.isActive()) {
                    final OrderStatus status = order2.getStatus();
                    if (OrderStatusSets.CURRENT.contains(status)) {
                        owner.selectedTrips.put(order2);
                        owner.showTripGroups();
                    }
                }
                return;
            }
            // Updates are handled only for orders already in selectedTrips.
            case 6: {
                final IxleLor order2 = (IxleLor) event;
                final OrderSet selectedTrips = owner.selectedTrips;
                if (selectedTrips.contains(order2)) {
                    final OrderStatus status = order2.getStatus();
                    // A CLOSED order leaves selectedTrips and is not added to otherTrips.
                    if (OrderStatusSets.CLOSED.contains(status)) {
                        if (selectedTrips.remove(order2)) {
                            owner.showTripGroups();
                        }
                    } else {
                        final OrderStatus currentStatus = order2.getStatus();
                        // An order whose status is neither CLOSED nor IGNORED moves to otherTrips,
                        // with a redraw after each step. An IGNORED status leaves the order in
                        // selectedTrips.
                        if (!OrderStatusSets.IGNORED.contains(currentStatus)) {
                            if (selectedTrips.remove(order2)) {
                                owner.showTripGroups();
                            }
                            owner.otherTrips.put(order2);
                            owner.showTripGroups();
                        }
                    }
                }
                return;
            }
            // Any other kind removes the order from selectedTrips, redrawing only if it was
            // present.
            default: {
                final IxleLor order = (IxleLor) event;
                if (owner.selectedTrips.remove(order)) {
                    owner.showTripGroups();
                }
                return;
            }
        }
    }

}
