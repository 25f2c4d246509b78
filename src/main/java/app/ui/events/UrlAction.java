/*
 * Two URL actions: post a URL or open it externally.
 */
package app.ui.events;

public enum UrlAction {
    POST_URL,
    OPEN_URL_EXTERNAL
}
