/*
 * Wraps a Kotlin no-argument function as a Runnable so it can be handed to code that expects one.
 * The stored kind is kept alongside the function but does not change what run does.
 */
package app.dispatch3;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    /**
     * The constructor performs no null check, so a null action only fails later, when run is
     * called.
     */
    public ActionRunnable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // Every kind runs the same wrapped action.
        switch (kind) {
            case 0:
                // The function's return value is discarded, and any exception it throws propagates
                // out of run to the caller.
                action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3:
                action.invoke();
                break;
            case 4:
                action.invoke();
                break;
            case 5:
                action.invoke();
                break;
            case 6:
                action.invoke();
                break;
            case 7:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
    }
}
