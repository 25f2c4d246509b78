/*
 * Pairs an empty HashMap index with a CallbackList of listeners; both are created at construction
 * and both fields are final.
 */
package app.queue;

import app.util.CallbackList;

import java.util.HashMap;

public final class ObserverIndex {
    public final HashMap index;
    public final CallbackList listeners;

    public ObserverIndex() 
    {
        this.index = new HashMap();
        this.listeners = new CallbackList();
    }
}
