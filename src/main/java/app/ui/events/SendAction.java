/*
 * Four send constants: allow, progress, error and success.
 */
package app.ui.events;

public enum SendAction {
    ALLOW_SEND,
    SHOW_PROGRESS,
    SHOW_ERROR,
    SHOW_SUCCESS
}
