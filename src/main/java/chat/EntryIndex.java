package chat;

import java.util.HashMap;

/**
 * Chat entries indexed by id for their state (pending, active, finished) and by chat, driver and
 * customer; all of it is dropped at sign-out.
 */
public final class EntryIndex {
    public final HashMap pendingEntries = new HashMap();
    public final HashMap activeEntries = new HashMap();
    public final HashMap finishedEntries = new HashMap();
    public final HashMap byChat = new HashMap();
    public final HashMap byDriver = new HashMap();
    public final HashMap byCustomer = new HashMap();
}
