/*
 * Callback whose integer kind picks one step of the address-selection flow in
 * CustomerSelectAddressPresenter, serving both as a consumer through accept and as a mapping
 * function through apply_2. Consumer kinds write results back into the presenter's addresses or
 * address field, or push progress, hint and error commands to the view. Function kinds turn a
 * typed query into a nearby search, a picked row into its stored hint, a hint into a cached-place
 * lookup, or a waypoint into a map-screen launch. The presenter creates one instance per kind
 * while wiring its streams, so all of them share its fields.
 */
package app.customer2;

import app.connection2.DispatchFunction;
import app.factory2.FadeTransitionSupplier;
import app.factory2.ObservableFactory;
import app.factory2.ScreenLaunchConsumer;
import app.factory2.ValueMapper;
import app.navigation.ObservableProvider;
import app.order.ui.AddressCommand;
import app.order.ui.RecognitionCommand;
import app.payment6.Waypoint;
import app.places.HintPlace;
import app.ui.handlers.DispatchHandler;
import enumvalue.wrapper.EnumAndPayload;

import java.util.List;

public final class AddressStepHandler implements h90.j_2, h90.f_2 {

    /**
     * Selects the branch in both accept and apply_2; an unlisted kind falls to the default branch
     * of whichever method is called.
     */
    public final int kind;
    public final CustomerSelectAddressPresenter presenter;

    public AddressStepHandler(CustomerSelectAddressPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 5 and 9 both store the incoming waypoint and redraw the address field; they return
        // before the second switch, so its default never sees them.
        switch (this.kind) {
            case 5:
                {
                    CustomerSelectAddressPresenter customerSelectAddressPresenter = this.presenter;
                    customerSelectAddressPresenter.address = (Waypoint) obj;
                    customerSelectAddressPresenter.refresh();
                    return;
                }
            case 9:
                {
                    CustomerSelectAddressPresenter customerSelectAddressPresenter = this.presenter;
                    customerSelectAddressPresenter.address = (Waypoint) obj;
                    customerSelectAddressPresenter.refresh();
                    return;
                }
        }
        switch (this.kind) {
            case 1:
                this.presenter.emitEventWithData(AddressCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 2:
                // Keeps the latest hint list so that kind 6 can later look up a picked row by its
                // position.
                this.presenter.addresses = (List) obj;
                return;
            case 3:
                this.presenter.emitEventWithData(AddressCommand.SHOW_HINTS, (List) obj);
                return;
            case 4:
                // The incoming value is ignored and the place is reported as unrecognized; kind 7
                // attaches this handler to its lookup.
                this.presenter.emitEventWithData(AddressCommand.SHOW_ERROR, RecognitionCommand.UNRECOGNIZED_PLACE);
                return;
            // Any other kind, such as 10, shows the progress indicator by sending TRUE, while kind
            // 1 hides it with FALSE.
            default:
                this.presenter.emitEventWithData(AddressCommand.SHOW_PROGRESS, Boolean.TRUE);
                return;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String query = (String) obj;
                    // Runs a nearby search for the typed query, then adapts the result with
                    // DispatchFunction 26.
                    e90.t_2 places = this.presenter.geocoder.searchNearby(1, query);
                    return xa.g_2.q(new s90.i_2(places, new DispatchFunction(26), 1)).n();
                }
            case 7:
                {
                    HintPlace hintPlace = (HintPlace) obj;
                    CustomerSelectAddressPresenter customerSelectAddressPresenter = this.presenter;
                    e90.t_2 cachedPlaces = customerSelectAddressPresenter.geocoder.queryCachedPlaces(hintPlace.place);
                    DispatchHandler dispatchHandler = new DispatchHandler(customerSelectAddressPresenter, hintPlace);
                    e90.t_2 mapped = xa.g_2.q(new s90.i_2(cachedPlaces, dispatchHandler, 1));
                    // A kind-4 handler on this same presenter is attached to the mapped lookup, so
                    // that stage can show the unrecognized-place error.
                    AddressStepHandler errorHandler = new AddressStepHandler(customerSelectAddressPresenter, 4);
                    e90.t_2 handled = xa.g_2.q(new s90.e_2(mapped, errorHandler, 1));
                    return xa.g_2.o(new p90.y_2(handled, 1));
                }
            case 6:
                {
                    EnumAndPayload enumValueWrapper = (EnumAndPayload) obj;
                    // The payload is the picked row's position and indexes into the list stored by
                    // kind 2, so a pick before any list is stored, or a position outside it,
                    // throws.
                    return (HintPlace) this.presenter.addresses.get((Integer) enumValueWrapper.payload);
                }
            default:
                {
                    // Used as kind 8: launches the map screen from the given waypoint with the
                    // same supplier and consumer setup as the presenter's map action, then maps
                    // the result with ValueMapper 1.
                    Waypoint waypoint = (Waypoint) obj;
                    CustomerSelectAddressPresenter customerSelectAddressPresenter = this.presenter;
                    ObservableFactory observableFactory = customerSelectAddressPresenter.mapPresenter;
                    FadeTransitionSupplier transitionSupplier = new FadeTransitionSupplier(observableFactory, waypoint, 1);
                    ScreenLaunchConsumer launchConsumer = new ScreenLaunchConsumer(observableFactory, 11);
                    e90.g_2 picked = ((ObservableProvider) observableFactory.provider).launch(customerSelectAddressPresenter, transitionSupplier, launchConsumer);
                    return xa.g_2.o(new p90.v_2(picked, new ValueMapper(1), 0));
                }
        }
    }
}
