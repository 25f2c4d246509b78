package queue;

import java.util.LinkedList;

/**
 * Cards queued for adding, one at a time: the listener told of the results, the subscription and
 * card of the add in progress, and the results gathered so far.
 */
public final class AddCardQueue {
    public Object listener;
    public Object subscription;
    public Object current;
    public final LinkedList results = new LinkedList();
}
