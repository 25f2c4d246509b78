/*
 * Turns events into work on a StatusIndex, picking the work by kind. Kind 0 takes a Wrapper and
 * runs DispatchRunnable code 8, kind 1 takes an EntityId and runs code 7, both against the index;
 * any other kind takes a SchedulerHolder it does not read and builds a ClearTask over index.
 * ItemLoader uses kinds 0, 1 and 2 for its refresh, done and settings streams.
 */
package app.address;

import app.payment6.EntityId;
import java.util.HashMap;
import java.util.Objects;
import notification.wrap.Wrapper;
import app.queue.DispatchRunnable;
import app.queue.StatusIndex;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;

public final class SummaryMapper implements h90.j_2 {
    public final int kind;
    public final StatusIndex repository1;

    @Override
    public final Object apply_2(final Object o) {
        switch (this.kind) {
            case 0: {
                final Wrapper wrapper = (Wrapper) o;
                final StatusIndex gateway = this.repository1;
                // getClass() throws NullPointerException if repository1 is null, before the
                // runnable is built.
                gateway.getClass();
                DispatchRunnable runnable = new DispatchRunnable(8,gateway,wrapper);
                return xa.g_2.n(new n90.g_2(runnable,2));
            }
            case 1: {
                // The cast throws ClassCastException if this kind is wired to a stream that emits
                // anything other than EntityId.
                final EntityId entityId = (EntityId) o;
                final StatusIndex gateway1 = this.repository1;
                gateway1.getClass();
                DispatchRunnable runnable = new DispatchRunnable(7,gateway1,entityId);
                return xa.g_2.n(new n90.g_2(runnable,2));

            }
            default: {
                final SchedulerHolder schedulerHolder = (SchedulerHolder) o;
                final HashMap hashMap = this.repository1.index;
                // requireNonNull makes a null index fail here, when the mapper runs, rather than
                // inside ClearTask.
                Objects.requireNonNull(hashMap);
                ClearTask clearTask = new ClearTask(hashMap,19);
                return xa.g_2.n(new n90.g_2(clearTask,2));
            }
        }
    }

    public SummaryMapper(final StatusIndex repository1, final int kind) {
        this.kind = kind;
        this.repository1 = repository1;
    }
}
