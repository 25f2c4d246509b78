/*
 * Single action kind, OPEN_URL, carried by OpenUrlEvent.
 */
package app.ui.events;

public enum OpenUrlAction {
    OPEN_URL
}
