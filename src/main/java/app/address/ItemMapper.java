/*
 * Turns events into work on a TaskIndex, picking the work by kind. Kind 0 takes an ObjectWrapper
 * and runs TaskRunner2 code 22, kind 1 takes an EntityId and runs code 21, both against the index;
 * any other kind takes a SchedulerHolder it does not read and builds a ClearTask over index.
 * DetailLoader uses kinds 0, 1 and 2 for its authorization, done and settings streams.
 */
package app.address;

import app.dispatch2.TaskRunner2;
import app.payment6.EntityId;
import java.util.HashMap;
import java.util.Objects;
import app.queue.TaskIndex;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;
import wrapper.ObjectWrapper;

public final class ItemMapper implements h90.j_2 {
    public final int kind;
    public final TaskIndex repository1;

    @Override
    public final Object apply_2(final Object o) {
        switch (this.kind) {
            case 0: {
                final ObjectWrapper objectWrapper = (ObjectWrapper) o;
                final TaskIndex gateway = this.repository1;
                // getClass() throws NullPointerException if repository1 is null, before the
                // runnable is built.
                gateway.getClass();
                TaskRunner2 completable = new TaskRunner2(22,gateway,objectWrapper);
                return xa.g_2.n(new n90.g_2(completable,2));
            }
            case 1: {
                // The cast throws ClassCastException if this kind is wired to a stream that emits
                // anything other than EntityId.
                final EntityId entityId = (EntityId) o;
                final TaskIndex gateway1 = this.repository1;
                gateway1.getClass();
                TaskRunner2 completable = new TaskRunner2(21,gateway1,entityId);
                return xa.g_2.n(new n90.g_2(completable,2));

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

    public ItemMapper(final TaskIndex repository1, final int kind) {
        this.kind = kind;
        this.repository1 = repository1;
    }
}
