/*
 * Routes bind and unbind events to a target chosen by the integer kind. Kind 0 stores or clears
 * the trip view model of a CustomerTripScreen. Kinds 1, 2 and 4 store or clear an AttachListener
 * on a presenter or controller and register or unregister this callback with its session. Kind 3
 * pushes true or false into a controller's active subject. On bind only, any other kind forwards
 * the event to the target as a Consumer.
 */
package app.trip;

import com.lanviren.taxi.customer.view.CustomerTripActivity;

import app.ui.list.Bindable;

import java.util.function.Consumer;

import app.customer2.CustomerSelectWaypointPresenter;
import app.customer2.SelectPlaceOnMapPresenter;

import app.permission.ScreenController;

import app.map.overlay.AttachListener;

import app.order.confirm.ConfirmOrderController;

public final class SubscriptionCallback implements Bindable {

    /**
     * The target is cast according to kind, so a target that does not match its kind fails with
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public SubscriptionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void unbind(Object event) {
        if (kind == 0) {
            ((CustomerTripScreen) target).tripViewModel.set(null);
            return;
        }
        if (kind == 1) {
            CustomerSelectWaypointPresenter presenter = (CustomerSelectWaypointPresenter) target;
            // Unbind unregisters before clearing the map state, which reverses bind, where the
            // state is set before registering.
            presenter.session.unregister(this);
            presenter.mapState.set(null);
            return;
        }
        if (kind == 2) {
            SelectPlaceOnMapPresenter presenter = (SelectPlaceOnMapPresenter) target;
            presenter.session.unregister(this);
            presenter.mapState.set(null);
            return;
        }
        if (kind == 3) {
            ((ScreenController) target).activeSubject.onNext(false);
            return;
        }
        if (kind == 4) {
            ConfirmOrderController controller = (ConfirmOrderController) target;
            controller.session.unregister(this);
            controller.disposables2.set(null);
        }
    }

    @Override
    public void bind(Object event) {
        if (kind == 0) {
            ((CustomerTripScreen) target).tripViewModel.set(((CustomerTripActivity) event).getTripViewModel());
            return;
        }
        if (kind == 1) {
            AttachListener state = (AttachListener) event;
            CustomerSelectWaypointPresenter presenter = (CustomerSelectWaypointPresenter) target;
            presenter.mapState.set(state);
            presenter.session.register(true, this);
            return;
        }
        if (kind == 2) {
            AttachListener state = (AttachListener) event;
            SelectPlaceOnMapPresenter presenter = (SelectPlaceOnMapPresenter) target;
            presenter.mapState.set(state);
            presenter.session.register(true, this);
            return;
        }
        if (kind == 3) {
            ((ScreenController) target).activeSubject.onNext(true);
            return;
        }
        if (kind == 4) {
            AttachListener state = (AttachListener) event;
            ConfirmOrderController controller = (ConfirmOrderController) target;
            controller.disposables2.set(state);
            controller.session.register(true, this);
            return;
        }

        ((Consumer) target).accept(event);
    }

}
