/*
 * Binds a route-stop cell and also serves as the predicate and mapper for the cancel or report
 * menu action. Binding builds a title from the stop type and from whether an ETA is present. It
 * then sets name and address, hiding each one when it is empty. test and apply both read the
 * presenter's two route flags.
 */
package app.ride.detail;

import app.customer.screens.ThreeLazyViewHolder;
import app.ui.actions.OrderMenuAction;
import app.ui.actions.ZoomEvent;
import app.ui.binding.TextBinding;

import items.ItemBinder;
import items.ItemContract;

import kotlin.Lazy;

import localization.LocalizedTexts;

import ride.RideViewModel;

import text.TextChecks;

public final class CancelOrReportBinder implements ItemBinder, h90.k_2, h90.j_2 {

    public final RideDetailPresenter presenter;

    public CancelOrReportBinder(RideDetailPresenter rideDetailPresenter) {
        this.presenter = rideDetailPresenter;
    }

    @Override
    public final void bindCell(Object obj, ItemContract itemContract) {
        String title;
        RouteStop routeStop = (RouteStop) obj;
        RideDetailOutput rideDetailOutput = (RideDetailOutput) itemContract;
        RideViewModel rideViewModel = (RideViewModel) this.presenter.mapper.viewModel;
        // Texts come from the ride view model, which is read from the presenter's mapper on each
        // bind.
        LocalizedTexts texts = rideViewModel.resolveServiceType(null);
        long eta = routeStop.eta;
        String address = routeStop.address;
        String name = routeStop.name;
        StopType stopType = routeStop.type;
        // An eta of -1 selects the plain titles; any other value is formatted with the profile's
        // time format and passed into the ETA titles.
        if(eta != -1) {
            String timeEta = rideViewModel.getProfileStore().timeFormat.format(Long.valueOf(routeStop.eta));
            // Ordinal 0 takes the pickup text, 1 the stop text and 2 the destination text; any
            // other ordinal leaves title null, which is then set on the title view.
            int ordinal = stopType.ordinal();
            if(ordinal == 0) {
                title = texts.pickupEtaTitle(timeEta);
            } else if(ordinal == 1) {
                title = texts.stopEtaTitle(timeEta);
            } else if(ordinal != 2) {
                title = null;
            } else {
                title = texts.destinationEtaTitle(timeEta);
            }
        } else {
            int ordinal = stopType.ordinal();
            if(ordinal == 0) {
                title = texts.pickupTitle();
            } else if(ordinal == 1) {
                title = texts.stopTitle();
            } else if(ordinal != 2) {
                title = null;
            } else {
                String destination = texts.destinationTitle();
                title = destination;
            }
        }
        ThreeLazyViewHolder holder = (ThreeLazyViewHolder) rideDetailOutput;
        Object addressView = holder.addressView;
        Object nameView = holder.nameView;
        ((TextBinding) ((Lazy) holder.titleView).getValue()).setValue(title);
        ((TextBinding) ((Lazy) nameView).getValue()).setValue(name);
        ((TextBinding) ((Lazy) nameView).getValue()).setVisible(TextChecks.hasText(name));
        ((TextBinding) ((Lazy) addressView).getValue()).setValue(address);
        ((TextBinding) ((Lazy) addressView).getValue()).setVisible(TextChecks.hasText(address));
    }

    @Override
    public final boolean test(Object obj) {
        // Shows the action when either route flag is set; when neither is set, apply is not
        // reached through this predicate.
        return this.presenter.isPrimaryRoute || this.presenter.isSecondaryRoute;
    }

    @Override
    public final Object apply(Object obj) {
        // When both flags are set, the primary flag wins and the action is CANCEL_ORDER; only a
        // secondary-only route gives REPORT_PROBLEM.
        return new ZoomEvent(this.presenter.isPrimaryRoute ? OrderMenuAction.CANCEL_ORDER : OrderMenuAction.REPORT_PROBLEM, null);
    }
}
