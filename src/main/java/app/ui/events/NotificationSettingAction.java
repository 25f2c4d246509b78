/*
 * Two notification-setting actions: show progress or show the notifications.
 */
package app.ui.events;

public enum NotificationSettingAction {
    SHOW_PROGRESS,
    SHOW_NOTIFICATIONS
}
