/*
 * Holds one HashMap, created empty at construction, for callers to use as an index.
 */
package app.queue;

import java.util.HashMap;

public final class CallbackIndex {
    public final HashMap index;

    public CallbackIndex() 
    {
        this.index = new HashMap();
    }
}
