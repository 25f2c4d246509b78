/*
 * Two event constants: exit and opening a URL.
 */
package app.events;

public enum WebLinkEvent {
    EXIT, OPEN_URL
}
