/*
 * Gives access to a binder's icon callback list. In the binders shown, focus or view callback
 * events are forwarded into it.
 */
package app.ui.list;

import app.util.CallbackList;

public interface HasIcon {
    CallbackList icon();
}
