/*
 * Four event constants: exit, select, delete notification, and load more.
 */
package app.events;

public enum NotificationListEvent {
    EXIT, SELECT_NOTIFICATION, DELETE_NOTIFICATION, LOAD_MORE
}
