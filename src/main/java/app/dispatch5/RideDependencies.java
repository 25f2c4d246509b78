/*
 * Holds a session handler, a config provider and a reactive scheduler together in final fields
 * that are set once by the constructor and never reassigned.
 */
package app.dispatch5;

import app.image.SessionHandler;
import app.sync2.ConfigProvider;

public final class RideDependencies {
    public final SessionHandler rideData;
    public final ConfigProvider priceData;
    public final reactive.Scheduler schedulerSource;

    public RideDependencies(SessionHandler sessionHandler, ConfigProvider configProvider, reactive.Scheduler scheduler) {
        this.rideData = sessionHandler;
        this.priceData = configProvider;
        this.schedulerSource = scheduler;
    }
}
