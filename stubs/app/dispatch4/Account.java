package app.dispatch4;

/**
 * Stand-in for the UI toolkit's platform text-input adapter (outside code): it keeps the text-input
 * node that is attached now, through which keyboard input reaches the focused field, and forgets it
 * when that node detaches.
 */
public class Account {
    public Object attachedNode;

    public void detach(Object node) {
        if (attachedNode == node) {
            attachedNode = null;
        }
    }
}
