/*
 * A Runnable that hands its AccountDetails payload to a RolloutsStateUpdater when run.
 */
package tasks2;

import accounts.AccountDetails;

import app.crashlytics.RolloutsStateUpdater;

public final class RunnableTask implements Runnable {

    public final int kind;

    public final RolloutsStateUpdater handler;
    public final AccountDetails payload;

    public RunnableTask(final RolloutsStateUpdater handler, final AccountDetails payload, final int kind) {
        this.kind = kind;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kind 0 and every other kind take the same branch, so kind does not change what run does.
        switch (this.kind) {
            case 0:
            default:
                handler.updateRolloutsState(payload);
        }
    }
}
