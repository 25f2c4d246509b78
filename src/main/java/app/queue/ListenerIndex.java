/*
 * Holds one HashMap, created empty at construction, serving as a listener index.
 */
package app.queue;

import java.util.HashMap;

public final class ListenerIndex {
    public final HashMap index;

    public ListenerIndex() 
    {
        this.index = new HashMap();
    }
}
