/*
 * Single action kind, SHOW_IMAGE, for image events.
 */
package app.ui.events;

public enum ImageAction {
    SHOW_IMAGE
}
