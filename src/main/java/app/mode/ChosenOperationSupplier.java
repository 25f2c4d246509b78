/*
 * Supplier that builds a PROCESS_CHOSEN_OPERATION MainEvent carrying the first element of the
 * stored pair. Both ordinal branches yield the same event. Each get call creates a new event and
 * reads first at the time of the call.
 */
package app.mode;

import app.events.MainAction;
import app.events.MainEvent;

import app.tuple.Pair2;

import java.util.function.Supplier;

public final class ChosenOperationSupplier implements Supplier {

    public final int ordinal;
    public final Pair2 mLastPair;
    public ChosenOperationSupplier(Pair2 pair, int ordinal) {
        this.ordinal = ordinal;
        mLastPair = pair;
    }

    @Override
    public final Object get() {
        switch (ordinal) {
            case 0: {
                return new MainEvent(MainAction.PROCESS_CHOSEN_OPERATION, mLastPair.first);
            }
            default: {
                return new MainEvent(MainAction.PROCESS_CHOSEN_OPERATION, mLastPair.first);
            }
        }
    }
}
