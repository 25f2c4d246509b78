/*
 * Mutable holder, built on BaseWorker, for the trip info screen's list controllers, binders and
 * link binders. The registrar and int are passed straight to the superclass constructor. The class
 * itself assigns none of the public fields, so each field is null until it is set from outside.
 */
package app.ride.detail;

import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinder;

import session.BaseWorker;

public final class TripInfoScreenState extends BaseWorker {
    /**
     * Fields are plain public references with no synchronization, so every reader and writer must
     * agree on when they are filled in.
     */
    public SwitchBinder tripLink;
    public ListController routeSlot;
    public BaseBinder cancelSlot;
    public BaseBinder reportSlot;
    public FlagTextBinder mapLink;
    public FlagTextBinder listLink;
    public FlagTextBinder pickupStatusLink;
    public FlagTextBinder dropoffStatusLink;
    public FlagTextBinder driverStatusLink;
    public FlagTextBinder vehicleStatusLink;
    public FlagTextBinder callLink;
    public FlagTextBinder chatLink;
    public FlagTextBinder shareLink;
    public FlagTextBinder etaLink;
    public BaseBinder pickupAddressSlot;
    public ListController pickupPointSlot;
    public DefaultBinder paymentRef;
    public FlagTextBinder noteLink;
    public FlagTextBinder fareLink;
    public FlagTextBinder promoLink;
    public DefaultBinder invoiceRef;
    public FlagTextBinder receiptLink;
    public FlagTextBinder rateLink;
    public FlagTextBinder helpLink;

    public TripInfoScreenState(Registrar registrar, int i) {
        super(registrar, i);
    }
}
