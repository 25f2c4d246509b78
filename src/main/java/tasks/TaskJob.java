package tasks;

import app.payment6.EntityId;
import java.util.List;

/**
 * Records one id's list in a task source's index when run: the address binders hand it the pairs
 * that come from the events and from the state, and run it as a completable's action. The pair
 * may be given id first or list first; either way the list is kept under the id, replacing what
 * the index held for it.
 */
public final class TaskJob implements Runnable {
    public final TaskSource source;
    public final EntityId id;
    public final List list;

    public TaskJob(TaskSource source, EntityId id, List list) {
        this.source = source;
        this.id = id;
        this.list = list;
    }

    public TaskJob(TaskSource source, List list, EntityId id) {
        this(source, id, list);
    }

    @Override
    public void run() {
        source.index.put(id, list);
    }
}
