/*
 * Routes order and flag updates to a CustomerTripInfoPresenter, and the constructor's mode picks
 * the branch for both test and accept. test passes only the exact IxleLor instance held in the
 * presenter's tripState. Depending on mode, accept closes the screen, reloads order info and
 * reports a cancellation card, forwards an unread-message flag, or stores a delete-disabled flag
 * and then closes.
 */
package app.customer2;

import app.order.ui.CardEvent;
import app.order.ui.OrderCancelledData;
import app.order.ui.OrderCommand;
import ixlelor.IxleLor;
import app.payment6.CancelReason;
import app.payment6.Money;
import app.payment6.OrderStatus;
import app.permission.ScreenController;
import app.ride.RideStates;
import h90.Consumer;
import h90.Predicate;

public final class OrderEventHandler implements Predicate, Consumer {

    public final int mode;
    public final CustomerTripInfoPresenter screen;

    public OrderEventHandler(CustomerTripInfoPresenter presenter, int _mode) {
        mode = _mode;
        screen = presenter;
    }

    @Override
    public boolean test(Object data1) {
        IxleLor order = (IxleLor) data1;
        switch(mode) {
            case 0:
                // This compares references, so an equal but distinct IxleLor object fails the
                // test.
                return order == this.screen.tripState;
            default:
                return order == this.screen.tripState;
        }
    }

    @Override
    public void accept(Object data) {
        switch(mode) {
            case 1: {
                IxleLor trip = (IxleLor) data;
                CustomerTripInfoPresenter screen = this.screen;
                OrderStatus status = trip.getStatus();
                // Status is read from the incoming trip, and abandoned states close the screen
                // without reloading.
                if (RideStates.passengerAbandonedStates.contains(status)) {
                    screen.finish2();
                } else {
                    screen.loadOrderInfo();

                    if (RideStates.cancelledStates.contains(status)) {
                        // Cancellation details come from the presenter's tripState after
                        // loadOrderInfo, not from the incoming trip.
                        IxleLor pTrip = screen.tripState;
                        OrderStatus tripStatus = pTrip.getStatus();
                        CancelReason reason = pTrip.getNoPassengerCancellation();
                        Money amount = pTrip.getPendingRecord().amount;
                        String description = pTrip.getPendingRecord().description;
                        screen.emitAction(new CardEvent(OrderCommand.NOTIFY_ORDER_CANCELLED,
                                new OrderCancelledData(tripStatus, reason, amount, description)));
                    }
                }
                break;
            }
            case 3: {
                IxleLor trip = (IxleLor) data;
                this.screen.finish2();
                break;
            }
            case 4: {
                // A null Boolean is forwarded unchanged inside the card event.
                Boolean hasUnreadMessage = (Boolean) data;
                ScreenController controller = this.screen;
                controller.emitAction(new CardEvent(OrderCommand.SET_HAS_UNREAD_MESSAGE, hasUnreadMessage));
                break;
            }
            default: {
                // Any mode other than 1, 3 or 4 treats data as a Boolean, and a non-Boolean throws
                // ClassCastException.
                Boolean deleteDisabled = (Boolean) data;
                CustomerTripInfoPresenter screen = this.screen;
                screen.deleteDisabled = deleteDisabled;
                screen.finish2();
                break;
            }
        }
    }
}
