package views;

import reactive.Scheduler;

import ride.RideViewModel;

import session.BaseClient;

/**
 * The view model AddCreditCardController.createViewModel returns (line 869). That method overrides
 * app.permission.ScreenController.createViewModel, whose result is a session.BaseClient, so this
 * is a BaseClient; it adds nothing, and the constructor hands on to BaseClient's. The value
 * returned there is an addcard.AddCardScreen (missing, another part), which is then a subtype of
 * this class.
 */
public abstract class ViewModel extends BaseClient {
    public ViewModel(RideViewModel rideViewModel, Scheduler settings) {
        super(rideViewModel, settings);
    }
}
