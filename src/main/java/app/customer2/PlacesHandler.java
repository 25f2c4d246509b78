/*
 * Implements two callback interfaces, choosing its behaviour in accept by the kind given at
 * construction. Kind 1 reports that a saved place was added, and kind 2 that one was edited; each
 * tracks an event and signals the view. Kind 3 stores the received list on the fragment. Every
 * other kind shows the list and saves it through placesSync. apply_2 turns a Waypoint into a
 * launched screen for tagging that place as a favourite.
 */
package app.customer2;

import app.places.FavouriteKind;
import app.places.FavouriteTag;
import app.request2.Category;
import app.factory2.ScreenRouteConsumer;
import app.factory2.ValueMapper;
import app.factory2.ObservableFactory;
import app.factory.MultiScreenProvider;
import app.order.ui.PlacesCommand;
import app.payment6.Waypoint;
import app.analytics.events.EventBase;
import app.account.LogHelper;
import app.provider.ProviderWrapper;
import app.saved.PlacesConfig;

import java.util.List;

public final class PlacesHandler implements h90.j_2, h90.f_2 {
    /**
     * Selects the branch in accept; kinds outside 1 to 3 take the default branch.
     */
    public final int kind;
    public final CustomerFavouritePlacesFragment presenter;

    public PlacesHandler(CustomerFavouritePlacesFragment presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                String name = (String) value;
                CustomerFavouritePlacesFragment cus = presenter;
                int mode = PlacesConfig.MODE;
                EventBase.trackEvent("ca_saved_places_add_new_success");
                cus.sendSignal(PlacesCommand.SHOW_ADD_PLACE_SUCCESS);
                return;
            }

            // Breaks out of the switch to the edit-success code after it, unlike the other cases,
            // which return.
            case 2:
                break;

            case 3:
                presenter.savedPlaces = (List) value;
                return;

            default:
                List list = (List) value;
                CustomerFavouritePlacesFragment ctx = presenter;
                ctx.sendCommand(PlacesCommand.SHOW_PLACES, list);
                // A null result from savePlaces means there is nothing to subscribe to; the list
                // has still been shown.
                e90.a_2 reg = ctx.placesSync.savePlaces(list, Category.PLACES);
                if (reg != null) {
                    PlacesDemoEventAction callback = new PlacesDemoEventAction(ctx, 0);
                    LogHelper errorHandler = new LogHelper(ctx.logger, 23);
                    // Handed to the fragment's disposables so it is tracked with the fragment's
                    // other subscriptions.
                    m90.f_2 entry = new m90.f_2(0, errorHandler, callback);
                    reg.l(entry);
                    f90.c_2[] subscriptions = {entry};
                    ctx.disposables.d(subscriptions);
                }
                return;
        }

        String item = (String) value;
        CustomerFavouritePlacesFragment cus = presenter;
        int mode = PlacesConfig.MODE;
        EventBase.trackEvent("ca_saved_places_edit_place_success");
        cus.sendSignal(PlacesCommand.SHOW_EDIT_PLACE_SUCCESS);
    }

    @Override
    public Object apply_2(Object param) {
        Waypoint waypoint = (Waypoint) param;
        CustomerFavouritePlacesFragment fragmentPresenter = presenter;
        ObservableFactory calculator = fragmentPresenter.addressManager;
        FavouriteTag placeTag = new FavouriteTag(FavouriteKind.FAVOURITE);
        // Launches a screen for the waypoint with a FAVOURITE tag and passes its result through
        // ValueMapper 11.
        return xa.g_2.o(new p90.v_2(((ProviderWrapper) calculator.launcher).launch(fragmentPresenter, new MultiScreenProvider(calculator, waypoint, placeTag, 7), new ScreenRouteConsumer(calculator, 16)), new ValueMapper(11), 0));
    }
}
