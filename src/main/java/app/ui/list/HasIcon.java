package app.ui.list;

import subjects.CallbackList;

/**
 * Exposes the icon CallbackList; ImageCodeBinder and TextBinder forward view events into it.
 */
public interface HasIcon {
    CallbackList icon();
}
