/*
 * Turns pairs of an EntityId and a List into TaskJob work on a TaskSource, or builds a ClearTask
 * over its index. Selectors 0 and 1 both read pair.first as the id and pair.second as the list but
 * pass them to TaskJob in opposite order, so each selector calls a different TaskJob constructor.
 * Any other selector takes a SchedulerHolder it does not read and builds ClearTask code 19.
 * SourceBinder uses all three selectors.
 */
package app.address;

import app.payment6.EntityId;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import app.route.ClearTask;
import app.rx.completable.SchedulerHolder;
import tasks.TaskJob;
import tasks.TaskSource;
import app.tuple.Pair2;

public final class PairMapper implements h90.j_2 {
    public final int selector;
    public final TaskSource dataSource;

    @Override
    public final Object apply_2(final Object o) {
        switch (this.selector) {
            case 0: {
                final Pair2 pair = (Pair2) o;
                // Both casts throw ClassCastException unless the pair holds an EntityId first and
                // a List second.
                final EntityId component1 = (EntityId) pair.first;
                final List component2 = (List) pair.second;
                final TaskSource source = this.dataSource;
                source.getClass();
                TaskJob completable = new TaskJob(source,component1,component2);
                return xa.g_2.n(new n90.g_2(completable,2));
            }
            case 1: {
                final Pair2 pair2 = (Pair2) o;
                final EntityId component3 = (EntityId) pair2.first;
                final List component4 = (List) pair2.second;
                final TaskSource source = this.dataSource;
                source.getClass();
                // List first, id second: this argument order picks the other TaskJob constructor
                // from selector 0.
                TaskJob completable = new TaskJob(source,component4,component3);
                return xa.g_2.n(new n90.g_2(completable,2));
            }
            default: {
                final SchedulerHolder schedulerHolder = (SchedulerHolder) o;
                final HashMap index = this.dataSource.index;
                // requireNonNull makes a null index fail here, when the mapper runs, rather than
                // inside ClearTask.
                Objects.requireNonNull(index);
                ClearTask completable = new ClearTask(index,19);
                return xa.g_2.n(new n90.g_2(completable,2));
            }
        }
    }

    public PairMapper(final TaskSource dataSource, final int selector) {
        this.selector = selector;
        this.dataSource = dataSource;
    }
}
