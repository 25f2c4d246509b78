package app.statereader;

import app.store.KeyedStateHolder;

/**
 * Reads the state a holder keeps now, without subscribing to its changes.
 */
public final class StateReaders {
    private StateReaders() {
    }

    /** The value last set on the holder, or null before the first one. */
    public static Object currentValue(KeyedStateHolder holder) {
        return holder.value;
    }
}
