package directory;

import java.util.HashMap;
import reactive.EventSubject;

/**
 * Values kept by the entity id they belong to. removals gets the id of each value that goes, so a
 * screen showing it can drop it.
 */
public final class ValueCache {
    public final HashMap values = new HashMap();
    public final EventSubject removals = new EventSubject();
}
