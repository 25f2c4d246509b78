/*
 * Turns events into work on an ObserverIndex. Kind 0 runs DispatchRunnable code 6 with an
 * UpdateWalletMessage, and any other kind takes a SchedulerHolder it does not read and builds
 * ClearTask code 24 on the index object itself. CollectionLoader uses kind 0 for context.subject
 * and kind 1 for the settings store.
 */
package app.address;

import app.messages.UpdateWalletMessage;
import app.queue.DispatchRunnable;
import app.queue.ObserverIndex;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;

public final class TaskMapper implements h90.j_2 {
    public final int kind;
    public final ObserverIndex gateway1;

    @Override
    public final Object apply_2(final Object o) {
        switch (this.kind) {
            case 0: {
                final UpdateWalletMessage updateWallet = (UpdateWalletMessage) o;
                final ObserverIndex gateway1 = this.gateway1;
                // getClass() throws NullPointerException if gateway1 is null, before the runnable
                // is built.
                gateway1.getClass();
                DispatchRunnable runnable = new DispatchRunnable(6,gateway1,updateWallet);
                return xa.g_2.n(new n90.g_2(runnable,2));

            }
            default: {
                final SchedulerHolder schedulerHolder = (SchedulerHolder) o;
                final ObserverIndex gateway = this.gateway1;
                gateway.getClass();
                // ClearTask gets the whole ObserverIndex with code 24 here, not its HashMap with
                // code 19 as in the other mappers.
                ClearTask clearTask = new ClearTask(gateway,24);
                return xa.g_2.n(new n90.g_2(clearTask,2));
            }
        }
    }

    public TaskMapper(final ObserverIndex gateway1, final int kind) {
        this.kind = kind;
        this.gateway1 = gateway1;
    }

}
