/*
 * Supplies an observable chosen by kind. Kind 0 and the default kind each collect up to two
 * shutdown steps: one from the order tracker connection and one logout request on the session
 * client, each added only if that party reports active. Both merge the steps through Handler2 and
 * chain a ValueMapper onto the result. Kind 1 instead returns the processor's current listener
 * observable.
 */
package app.session2;

import app.connection2.ConnectionSession;
import app.connection2.DispatchFunction;
import app.connection2.SignalSupplier;
import app.events3.RxFactory;
import app.messages.LogoutInvocation;
import app.messages.SessionCloseType;
import app.route.ClearTask;

import reactive.Observable;

import mapping.ValueMapper;

import functions.Supplier2;

import java.util.ArrayList;

import client.SessionClient;

import operators.Chain;
import operators.Handler2;
import operators.SourceWrapper;

public final class SessionCloseSupplier implements Supplier2 {
    public final int kind;
    public final TrackingProcessor session;

    public SessionCloseSupplier(TrackingProcessor trackingProcessor, int i) {
        this.kind = i;
        this.session = trackingProcessor;
    }

    @Override
    public final Object get() {
        Observable observable;
        switch (this.kind) {
            case 0:
                TrackingProcessor trackingProcessor = this.session;
                SessionClient sessionClient = trackingProcessor.locationManager;
                ArrayList observables = new ArrayList();
                ConnectionSession connectionSession = trackingProcessor.orderTracker;
                // Steps are added only for parties that report active, so the list handed to
                // Handler2 can hold zero, one or two observables.
                if (connectionSession.isActive()) {
                    observable = RxFactory.wrap(new SourceWrapper(new SignalSupplier(connectionSession, 1), 0));
                    observables.add(RxFactory.wrap(new Chain(3, observable, new DispatchFunction(2))));
                }
                if (sessionClient.isActive()) {
                    // Kind 0 logs out with CLOSE_AUTH and then runs a ClearTask on the session
                    // client, whereas the default kind sends CLOSE_SESSION with no follow-up.
                    observables.add(sessionClient.send(new LogoutInvocation(SessionCloseType.CLOSE_AUTH)).then(new ClearTask(sessionClient, 18)));
                }
                observable = RxFactory.wrap(new Handler2(observables, 6));
                return RxFactory.wrap(new Chain(3, observable, new ValueMapper(25)));
            case 1:
                // Kind 1 builds nothing itself; it casts the current listeners entry's value to
                // Observable, so a value of any other type throws ClassCastException.
                return (Observable) this.session.listeners.current().get();
            default:
                trackingProcessor = this.session;
                sessionClient = trackingProcessor.locationManager;
                trackingProcessor.logger.info("Switching profile. Sending CloseSession, interrupt connection, clearing credentials(but hold AuthPermit) and resetting data...");
                observables = new ArrayList();
                connectionSession = trackingProcessor.orderTracker;
                if (connectionSession.isActive()) {
                    // The connection step also differs from kind 0: SignalSupplier gets 0 instead
                    // of 1, and DispatchFunction gets 1 instead of 2.
                    observable = RxFactory.wrap(new SourceWrapper(new SignalSupplier(connectionSession, 0), 0));
                    observables.add(RxFactory.wrap(new Chain(3, observable, new DispatchFunction(1))));
                }
                if (sessionClient.isActive()) {
                    observables.add(sessionClient.send(new LogoutInvocation(SessionCloseType.CLOSE_SESSION)));
                }
                observable = RxFactory.wrap(new Handler2(observables, 6));
                return RxFactory.wrap(new Chain(3, observable, new ValueMapper(26)));
        }
    }
}
