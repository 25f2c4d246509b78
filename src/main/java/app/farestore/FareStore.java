package app.farestore;

import subjects.CallbackList;

/**
 * The fares of the order being confirmed: the fare the passenger picks, signalled to the
 * subscribers of selected() as it is picked, and the fares last loaded, which loaded() repeats to
 * each new subscriber before the ones loaded later.
 */
public final class FareStore {
    public final CallbackList selectedFares = new CallbackList();
    public final da0.b_2 loadedFares = da0.b_2.M();

    public CallbackList selected() {
        return selectedFares;
    }

    public e90.l loaded() {
        return loadedFares;
    }
}
