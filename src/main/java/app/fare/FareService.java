package app.fare;

import app.farestore.FareStore;

/**
 * Where the confirmation screen gets the order's fares: changes() signals each change of what the
 * fares depend on (the latest one is repeated to a new subscriber, so a screen that starts late
 * still asks for the fares once), and store keeps the picked and the loaded fares.
 */
public final class FareService {
    public final FareStore store;
    public final da0.b_2 inputs = da0.b_2.M();

    public FareService(FareStore store) {
        this.store = store;
    }

    public e90.l changes() {
        return inputs;
    }
}
