/*
 * Declares a callback that takes a work item and returns a result object.
 */
package app.callback;

import work.WorkItem;

public interface ResultCallback {
    public Object process(WorkItem item);
}
