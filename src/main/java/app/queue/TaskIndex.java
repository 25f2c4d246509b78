/*
 * Holds one HashMap, created empty at construction, serving as a task index.
 */
package app.queue;

import java.util.HashMap;

public final class TaskIndex {
    public final HashMap index;

    public TaskIndex() 
    {
        this.index = new HashMap();
    }
}
