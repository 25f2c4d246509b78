/*
 * Gives access to a binder's holder callback list.
 */
package app.ui.list;

import app.util.CallbackList;

public interface HasHolder {
    CallbackList holder();
}
