/*
 * Maps an emitted item to a value built from a task over the ListenerIndex in source; kind 0
 * expects an ObjectWrapper, kind 1 an EntityId and any other kind a SchedulerHolder.
 */
package app.address;

import app.dispatch2.TaskRunner2;
import app.payment6.EntityId;
import app.queue.ListenerIndex;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;
import app.wrap.ObjectWrapper;

/**
 * Maps an emitted item to a completable that updates the {@link ListenerIndex};
 * the kind selects the operation.
 */

public final class StreamMapper implements h90.j_2 {
    /**
     * Only 0 and 1 are matched; 2, as DriverStreamFactory passes, and any other value fall through
     * to default.
     */
    public final int kind;

    public StreamMapper(ListenerIndex index, int kind) {
        this.kind = kind;
        this.source = index;
    }

    @Override
    public final Object apply_2(Object o3) {
        switch (kind) {
            case 0: {
                ObjectWrapper item = (ObjectWrapper) o3;
                ListenerIndex index = source;

                TaskRunner2 fun = new TaskRunner2(27, index, item);

                return xa.g_2.n(new n90.g_2(fun, 2));
            }
            case 1: {
                EntityId objectId = (EntityId) o3;
                ListenerIndex index = source;

                // Cases 0 and 1 both build a TaskRunner2, differing only in the leading 27 or 28
                // and in the argument type.
                TaskRunner2 fun = new TaskRunner2(28, index, objectId);

                return xa.g_2.n(new n90.g_2(fun, 2));
            }
            default: {
                SchedulerHolder lifecycle = (SchedulerHolder)o3;
                ListenerIndex index = source;

                // The SchedulerHolder is cast but unused; the task is built from index.index
                // alone.
                ClearTask clearTask = new ClearTask(index.index, 19);
                return xa.g_2.n(new n90.g_2(clearTask, 2));
            }
        }
    }

    public final ListenerIndex source;
}
