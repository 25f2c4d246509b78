/*
 * Calls its ApplicationProvider on every get() and casts the result to TrackingProcessor, then
 * picks one value from it by kind. Kind 0 returns the passengerAppHolderProvider value of the
 * processor's app component; any other kind returns its locationManager. In AppComponent the
 * source is kind 0, the core root.
 */
package app.di;

import app.cards.FeatureFlag;
import app.core5.ComposeUtils;
import app.events.ErrorReporter;
import passenger.PassengerAppHolder;
import app.session2.TrackingProcessor;

import inject.Provider;

public final class SingletonProvider implements Provider {
    public final int kind;
    public final ApplicationProvider source;


    public SingletonProvider(FeatureFlag uIModule, ApplicationProvider applicationProvider, int i) {
        this.kind = i;
        this.source = applicationProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                PassengerAppHolder passengerAppHolder = (PassengerAppHolder) ((TrackingProcessor) this.source.get()).appComponent.passengerAppHolderProvider.get();
                ComposeUtils.checkProvidesNonNull(passengerAppHolder);
                return passengerAppHolder;
            default:
                ErrorReporter locationManager = ((TrackingProcessor) this.source.get()).locationManager;
                ComposeUtils.checkProvidesNonNull(locationManager);
                return locationManager;
        }
    }
}
