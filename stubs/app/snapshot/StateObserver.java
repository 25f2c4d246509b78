package app.snapshot;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's snapshot state observer (outside code): made with the executor
 * that runs its change callbacks; start begins observing. No snapshot state changes here, so no
 * callback is ever handed to the executor; started tells whether start was called.
 */
public final class StateObserver {
    public final Function1 onChangedExecutor;
    public boolean started;

    public StateObserver(Function1 onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    public void start() {
        started = true;
    }
}
