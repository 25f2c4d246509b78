/*
 * Loads the presenter's pendingUpdate into the screen's lazily created map controller. Kind 0
 * skips the load when no update is pending. Every other kind passes the update along even when it
 * is null.
 */
package app.ride.detail;

import app.ui.binding.MapController;

import com.lanviren.taxi.customer.view.CustomerTripInfoActivity;

import java.util.function.Consumer;

import kotlin.Lazy;

public final class TripInfoConsumer implements Consumer {

    public final int kind;
    public final RideDetailPresenter owner;

    public TripInfoConsumer(RideDetailPresenter rideDetailPresenter, int i) {
        this.kind = i;
        this.owner = rideDetailPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // The screen must really be a CustomerTripInfoActivity; any other RideDetailScreen throws
        // ClassCastException at the cast below.
        RideDetailScreen rideDetailScreen = (RideDetailScreen) obj;
        RideDetailPresenter rideDetailPresenter = this.owner;
        switch (i) {
            case 0:
                if (rideDetailPresenter.pendingUpdate == null) {
                    return;
                }
                ((MapController) ((Lazy) ((CustomerTripInfoActivity) rideDetailScreen).mapController).getValue()).loadMap(rideDetailPresenter.pendingUpdate);
                return;
            default:
                ((MapController) ((Lazy) ((CustomerTripInfoActivity) rideDetailScreen).mapController).getValue()).loadMap(rideDetailPresenter.pendingUpdate);
                return;
        }
    }
}
