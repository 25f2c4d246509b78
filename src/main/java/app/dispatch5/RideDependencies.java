package app.dispatch5;

import app.image.SessionHandler;
import app.sync2.ConfigProvider;

/**
 * This is an immutable holder. Each field is set once from the matching constructor argument.
 */
public final class RideDependencies {
    public final SessionHandler rideData;
    public final ConfigProvider priceData;
    public final e90.s_2 schedulerSource;

    public RideDependencies(SessionHandler sessionHandler, ConfigProvider configProvider, e90.s_2 scheduler) {
        this.rideData = sessionHandler;
        this.priceData = configProvider;
        this.schedulerSource = scheduler;
    }
}
