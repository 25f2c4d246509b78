package directory;

import java.util.HashMap;
import reactive.EventSubject;

/**
 * The contacts last loaded, by id. updates gets the contacts each time they change, and an empty
 * view once they are cleared.
 */
public final class ContactCache {
    public final HashMap items = new HashMap();
    public final EventSubject updates = new EventSubject();
}
