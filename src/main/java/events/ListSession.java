package events;

import chat.RequestRegistry;
import lists.ListStore;

/**
 * A list screen's session: the registry of its requests and the store of the list it shows.
 * Ending the session clears both.
 */
public final class ListSession {
    public final RequestRegistry requests;
    public final ListStore listStore;

    public ListSession(RequestRegistry requests, ListStore listStore) {
        this.requests = requests;
        this.listStore = listStore;
    }
}
