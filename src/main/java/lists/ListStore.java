package lists;

import reactive.StateSubject;

/**
 * The loading state of a paged list: the request still running, whether a page was loaded, and
 * the index of the last page asked for, -1 before any. Clearing the list completes the pending
 * request and resets both.
 */
public final class ListStore {
    public StateSubject pendingRequest;
    public boolean loaded;
    public int selectedIndex = -1;
}
