/*
 * Gives access to a binder's flag callback list.
 */
package app.ui.list;

import app.util.CallbackList;

public interface HasFlag {
    CallbackList flag();
}
