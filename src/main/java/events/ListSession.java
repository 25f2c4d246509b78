package events;

import app.queue.TaskQueue;
import lists.ListStore;

/**
 * A list screen's session: the registry of its requests and the store of the list it shows.
 * Ending the session clears both.
 */
public final class ListSession {
    public final TaskQueue requests;
    public final ListStore listStore;

    public ListSession(TaskQueue requests, ListStore listStore) {
        this.requests = requests;
        this.listStore = listStore;
    }
}
