package app.snapshot;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's snapshot state observer (outside code): made with the executor
 * that runs its change callbacks; start begins observing. No snapshot state changes here, so no
 * callback is ever handed to the executor and start has nothing to begin; nothing reads the
 * executor back, so it holds nothing.
 */
public final class StateObserver {

    public StateObserver(Function1 onChangedExecutor) {
    }

    public void start() {
    }
}
