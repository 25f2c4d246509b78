/*
 * Wraps a passenger order message and reads status, times, money and route out of the Order inside
 * it. setMessage swaps in a new message, then pushes the order details as an Optional to
 * stateSubject and a signal to updatesSubject, which getUpdates exposes. Event and pickup times
 * are shifted by the timeSyncer's midpoint under its lock, and reading them throws while the
 * syncer's lower bound exceeds its upper bound. Status questions are answered by membership in
 * RideStates sets, and findRecord picks log events by a collapsed status. dispose cancels the
 * registered CancelHandle and marks the order disposed.
 */
package ixlelor;

import a20.Canceller;
import app.search.BisectionBounds;
import app.core2.CollectionUtils;
import app.core2.FormatUtils;
import app.core2.TimeUtils;
import da0.b_2;
import subjects.CallbackList;
import dk.DisplayInfo;
import e90.l;
import app.messages.Company;
import app.messages.DriverSession;
import app.messages.Estimation;
import app.messages.Fee;
import app.messages.Order;
import app.messages.OrderDetails;
import app.messages.OrderEvent;
import app.messages.Payment;
import app.messages.Tariff;
import app.messages.TripSummary;
import app.messages.UpdateOrderPassengerMessage;
import app.ride.RideStates;
import proto.ProtoMessage;
import app.preview.CancelHandle;
import w20.OrderBase;
import w20.OrderSource;
import w20.PassengerInfo;
import app.payment6.CancelledCompanion;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.OrderStatus;
import app.payment6.PaymentStatus3;
import app.payment6.VehicleType;
import app.payment6.Waypoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class IxleLor extends OrderBase implements OrderSource {

    /**
     * Used as a lock and as the clock offset source; its midpoint is subtracted from every server
     * time read here.
     */
    public final BisectionBounds timeSyncer;
    /**
     * Receives Optional.ofNullable of the order details on each setMessage.
     */
    public final b_2 stateSubject;
    /**
     * Cancelled and possibly cleared by dispose.
     */
    public CancelHandle disposable;
    public final CallbackList updatesSubject;
    /**
     * Supplies the pickup address for getDisplayInfo; it stays null when the message has no driver
     * session.
     */
    public PassengerInfo passengerInfo;
    /**
     * Set by dispose and never reset here.
     */
    public boolean disposed;

    public IxleLor(BisectionBounds timeSyncer, UpdateOrderPassengerMessage message) {
        this.stateSubject = b_2.M();
        this.updatesSubject = new CallbackList();
        this.timeSyncer = timeSyncer;
        // With a null message nothing is stored, so any later getter that reads the order fails
        // until setMessage is called.
        if (message != null) {
            this.setMessage(message);
        }

        if (message != null) {
            DriverSession s = message.driverSession;
            if (s != null) {
                this.passengerInfo = new PassengerInfo(s);
            }
        }

    }

    /**
     * Example: status CANCELLED_NO_PASSENGER, a grand total of 12 and a CANCELLATION fee among the
     * passenger fees gives 12. Any other status, a missing summary, tariff or total, or no such
     * fee gives null.
     */
    public final Money getNoPassengerCancellation() {
        OrderStatus orderStatus = this.getStatus();
        if (!OrderStatus.CANCELLED_NO_PASSENGER.equals(orderStatus)) {
            return null;
        } else {
            TripSummary tripSummary = this.getOrderData().tripSummary;
            Tariff tariff = this.getOrderData().tariff;
            if (tripSummary != null && tariff != null) {
                Money usd = tripSummary.grandTotal;
                if (usd == null) {
                    return null;
                } else {
                    Iterator feeIterator = tariff.passengerFees.iterator();

                    while (feeIterator.hasNext()) {
                        Fee fee = (Fee) feeIterator.next();
                        if (fee.type.equals(CancelledCompanion.CANCELLATION)) {
                            return usd;
                        }
                    }
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    public final ArrayList<Payment> getPayments() {
        ArrayList<Payment> payments = this.getOrderData().orderLog.payments;
        // Never returns null; when the log has no list, a fresh empty list is returned and
        // anything added to it is not stored in the order.
        return payments != null ? payments : new ArrayList();
    }

    public final long getWaitingTime() {
        long waitingTime;
        // A pickup time of zero or less gives 0; otherwise the pickup time is combined with the
        // order's timezone offset, which is 0 without details.
        if (this.hasPickupTime()) {
            long pickupTime = this.getPickupTime();
            OrderDetails orderDetails = this.getOrderData().orderDetails;
            long offset = orderDetails != null ? orderDetails.timezoneOffset : 0L;
            waitingTime = TimeUtils.addOffset(pickupTime, offset);
        } else {
            waitingTime = 0L;
        }

        return waitingTime;
    }

    public final double getDistance() {
        OrderDetails orderDetails = this.getOrderData().orderDetails;
        return orderDetails != null ? orderDetails.tips : 0.0D;
    }

    public final VehicleType getRouteInfo() {
        OrderDetails orderDetails = this.getOrderData().orderDetails;
        return orderDetails != null ? orderDetails.vehicleType : null;
    }

    public final ArrayList getLocations() {
        // Keeps waypoint order and returns only each waypoint's location; with no route list the
        // result is null, not empty.
        ArrayList locations = this.getRouteList();
        if (locations != null) {
            ArrayList result = new ArrayList(locations.size());
            Iterator locationIterator = locations.iterator();

            while (locationIterator.hasNext()) {
                Waypoint location = (Waypoint) locationIterator.next();
                result.add(location.location);
            }

            return result;
        } else {
            return null;
        }
    }

    public final ArrayList<Waypoint> getRouteList() {
        OrderDetails orderDetails = this.getOrderData().orderDetails;
        return orderDetails != null ? orderDetails.waypoints : null;
    }

    public final boolean hasPickupTime() {
        // A missing details block makes getPickupTime return 0, so it also counts as having no
        // pickup time.
        return this.getPickupTime() > 0L;
    }

    @Override
    public final long getCreatedAt() {
        // Assumes orderLog is non-null; the same holds for getClosedAt.
        return this.getOrderData().orderLog.createdAt;
    }

    @Override
    public final Long getClosedAt() {
        return this.getOrderData().orderLog.closedAt;
    }

    @Override
    public final boolean isDriverOrder() {
        return false;
    }

    @Override
    public final long getLastEventTime() {
        ArrayList events = this.getOrderData().orderLog.events;
        // A null or empty event list gives no event, and therefore 0 as the result.
        OrderEvent event = (OrderEvent) (events != null && !events.isEmpty() ? org.conscrypt.a_2.d(1, events) : null);
        Long time = this.toSyncedTime(event);
        return time != null ? time : 0L;
    }

    @Override
    public final l getUpdates() {
        return this.updatesSubject;
    }

    @Override
    public final long getPickupTime() {
        OrderDetails orderDetails = this.getOrderData().orderDetails;
        return orderDetails != null ? orderDetails.pickupTime : 0L;
    }

    @Override
    public final boolean isSearching() {
        OrderStatus tmp = this.getStatus();
        return RideStates.searchingStates.contains(tmp);
    }

    @Override
    public final EntityId getId() {
        return this.getOrderData().orderId;
    }

    @Override
    public final boolean isNotActive() {
        OrderStatus tmp = this.getStatus();
        // Tests a different set than isActive, so isActive and isNotActive are not guaranteed to
        // be opposites for a given status.
        return !RideStates.activeOrSearchingStates.contains(tmp);
    }

    @Override
    public final boolean isActive() {
        OrderStatus tmp = this.getStatus();
        return RideStates.activeStates.contains(tmp);
    }

    @Override
    public final boolean isOpen() {
        OrderStatus tmp = this.getStatus();
        return RideStates.searchingOrAssignedStates.contains(tmp);
    }

    @Override
    public final void setMessage(ProtoMessage message) {
        // The message is stored first so that getOrderData below reads the new order; since
        // getOrderData casts, a message of any other type fails there.
        this.message = message;
        OrderDetails response = this.getOrderData().orderDetails;
        Optional details = Optional.ofNullable(response);
        this.stateSubject.onNext(details);
        this.updatesSubject.onNext(ev.a_2.INSTANCE);
    }

    public final void dispose() {
        this.disposed = true;
        // The handle's order can be another IxleLor; its field is cleared only if it still points
        // at this handle, so a newer handle there is kept.
        CancelHandle disposable = this.disposable;
        if (disposable != null) {
            ((Canceller) disposable.canceller).cancel((String) disposable.key);
            if (((IxleLor) disposable.order).disposable == disposable) {
                ((IxleLor) disposable.order).disposable = null;
            }
        }

    }

    public final ArrayList getStops() {
        return ((UpdateOrderPassengerMessage) this.message).acceptedPaymentGatewayIds;
    }

    /**
     * Example: pickup 10,000 with midpoint 2,000 gives 8,000. A pickup of 1,000 gives -1,000,
     * which is not positive, so the fallback is used.
     */
    public final Long getStartTime() {
        long pickupTime;
        if (this.hasPickupTime()) {
            BisectionBounds timeSyncer = this.timeSyncer;
            pickupTime = this.getPickupTime();
            synchronized (timeSyncer) {
                // The bounds check and the midpoint are read under the same lock, so both see one
                // consistent state of the syncer.
                if (timeSyncer.lowerBound > timeSyncer.upperBound) {
                    throw new RuntimeException("TimeSyncer is not initialized");
                }

                pickupTime -= timeSyncer.midpoint();
            }
        } else {
            pickupTime = 0L;
        }

        if (pickupTime > 0L) {
            return pickupTime;
        } else {
            // Fallback: the latest STARTED-class event plus the estimated arrival time. Example:
            // event synced to 8,000 and arriveTime 300 give 8,300; a missing event or estimation
            // gives null.
            OrderEvent pendingRecord = this.findRecord(OrderStatus.STARTED, false);
            Long time = this.toSyncedTime(pendingRecord);
            if (time != null) {
                Estimation estimation = this.getOrderData().estimation;
                if (estimation != null) {
                    return time + estimation.arriveTime;
                }
            }

            return null;
        }
    }

    public final OrderEvent getPendingRecord() {
        OrderEvent event = null;
        OrderStatus status = this.getStatus();
        // Only cancelled statuses are looked up, and findRecord returns the latest matching event;
        // any other status gives null.
        if (RideStates.cancelledStates.contains(status)) {
            OrderEvent orderEvent = this.findRecord(status, false);
            event = orderEvent;
        }

        return event;
    }

    public final Company getProfile() {
        return ((UpdateOrderPassengerMessage) this.message).company;
    }

    public final DisplayInfo getDisplayInfo() {
        Order tmp = this.getOrderData();
        PassengerInfo passengerInfo = this.passengerInfo;
        String detail = passengerInfo != null ? passengerInfo.getPickupAddress() : null;
        OrderStatus status = tmp.orderStatus;
        boolean showDetails;
        // Assigned orders follow the tariff's scheduled-order flag, which assumes a non-null
        // tariff; all others show details only in active states.
        if (RideStates.assignedStates.contains(status)) {
            showDetails = tmp.tariff.showPassengerDetailsInScheduledOrder;
        } else {
            showDetails = RideStates.activeStates.contains(tmp.orderStatus);
        }

        if (showDetails) {
            String address = CollectionUtils.nullToEmpty(detail);
            // The second value is true only when the address is non-empty; the third carries
            // whether order chat is enabled.
            return new DisplayInfo(address, CollectionUtils.hasText(address), tmp.orderChatEnabled);
        }
        return new DisplayInfo((String) null, false, false);
    }

    public final EntityId getSessionId() {
        OrderDetails orderDetails = this.getOrderData().orderDetails;
        return orderDetails != null ? orderDetails.couponId : null;
    }

    public final Money getPickupRecord() {
        Money finalCost = null;
        if (this.getOrderData().tripSummary != null) {
            finalCost = this.getOrderData().tripSummary.finalCost;
        }

        return finalCost;
    }

    public final Money getDropoffRecord() {
        Money priceBreakdown = null;
        if (this.getOrderData().tripSummary != null) {
            priceBreakdown = this.getOrderData().tripSummary.grandTotal;
        }

        return priceBreakdown;
    }

    public final Payment getLastPayment() {
        ArrayList payments = this.getOrderData().orderLog.payments;
        // A null list counts as zero payments, so the result is null; otherwise the last element
        // is returned.
        int count = payments == null ? 0 : payments.size();
        if (count > 0) {
            ArrayList currentPayments = this.getOrderData().orderLog.payments;
            if (currentPayments != null) {
                return (Payment) currentPayments.get(count - 1);
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return org.conscrypt.a_2.h("IxleLor{message=", String.valueOf(this.message), "}");
    }

    /**
     * A null event gives null. Example: timestamp 10,000 with midpoint 2,000 gives 8,000; this
     * throws while the syncer is uninitialised.
     */
    public final Long toSyncedTime(OrderEvent event) {
        Long syncedTime = null;
        if (event != null) {
            BisectionBounds timeSyncer = this.timeSyncer;
            long timestamp = event.timestamp;
            synchronized (timeSyncer) {
                if (timeSyncer.lowerBound > timeSyncer.upperBound) {
                    throw new RuntimeException("TimeSyncer is not initialized");
                }

                syncedTime = Long.valueOf(timestamp - timeSyncer.midpoint());
            }
        }

        return syncedTime;
    }

    // Related statuses are collapsed to one status before comparing; with first set, the earliest match wins, otherwise the latest.
    public final OrderEvent findRecord(OrderStatus status, boolean first) {
        List events = this.getOrderData().orderLog.events;
        // A null event list is treated as empty, which yields null.
        Iterator eventIterator = (events == null ? Collections.emptyList() : events).iterator();
        OrderEvent result = null;

        while (eventIterator.hasNext()) {
            OrderEvent event = (OrderEvent) eventIterator.next();
            OrderStatus mapped = event.status;
            // Ordinals not listed keep their own status. Example: looking for SEARCH with first
            // false over events of ordinals 14 and then 17 returns the ordinal-17 event.
            switch (event.status.ordinal()) {
                case 3:
                    mapped = OrderStatus.CANCELLED_NO_PASSENGER;
                    break;
                case 6:
                    mapped = OrderStatus.CANCELLED_DRIVER_OFFLINE;
                    break;
                case 9:
                    mapped = OrderStatus.CANCELLED_SEARCH_EXCEEDED;
                    break;
                case 14:
                    mapped = OrderStatus.SEARCH;
                    break;
                case 17:
                case 18:
                case 19:
                    mapped = OrderStatus.SEARCH;
                    break;
                case 21:
                    mapped = OrderStatus.STARTED;
                    break;
                case 24:
                case 25:
                    mapped = OrderStatus.ARRIVED;
                    break;
            }

            // Identity comparison is sufficient here because OrderStatus values are enum
            // constants.
            if (mapped == status) {
                if (first) {
                    return event;
                }

                result = event;
            }
        }

        return result;
    }

    public final OrderStatus getStatus() {
        Order order = this.getOrderData();
        OrderStatus status = order != null ? order.orderStatus : null;
        return status;
    }


    public final Waypoint getFirstStop() {
        OrderDetails orderDetails = this.getOrderData().orderDetails;
        // Null when details are missing or there are no waypoints.
        return orderDetails != null && orderDetails.getWaypointCount() > 0 ? orderDetails.getWaypoint(0) : null;
    }


    public final Money getPaymentRecord() {
        List payments = this.getOrderData().orderLog.payments;
        Iterator paymentIterator = (payments == null ? Collections.emptyList() : payments).iterator();

        // Starts from null and adds each PAID payment through FormatUtils.add. Example: two PAID
        // payments of 5 and 3 plus one unpaid give 8; with no PAID payment the result is null.
        Money result = null;
        while (paymentIterator.hasNext()) {
            Payment payment = (Payment) paymentIterator.next();
            if (payment.paymentStatus == PaymentStatus3.PAID) {
                result = FormatUtils.add(result, payment.money);
            }
        }

        return result;
    }

    public final Order getOrderData() {
        // Every order getter goes through this cast, so the stored message must be an
        // UpdateOrderPassengerMessage.
        return ((UpdateOrderPassengerMessage) this.message).order;
    }
}
