/*
 * Holds one HashMap, created empty at construction, serving as a status index.
 */
package app.queue;

import java.util.HashMap;

public final class StatusIndex {
    public final HashMap index;

    public StatusIndex() 
    {
        this.index = new HashMap();
    }
}
