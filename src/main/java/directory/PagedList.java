package directory;

import java.util.LinkedHashMap;
import reactive.EventSubject;

/**
 * A list loaded page by page: the pages loaded so far in load order, by page key, how many there
 * are and the offset the next page starts at. updates gets the list each time it changes, and an
 * empty list once it is cleared.
 */
public final class PagedList {
    public final LinkedHashMap pages = new LinkedHashMap();
    public int pageCount;
    public int offset;
    public final EventSubject updates = new EventSubject();
}
