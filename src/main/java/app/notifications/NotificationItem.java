package app.notifications;

/**
 * A selected notification: CustomerMainScreen casts the selected item to it and hands it to a
 * NotificationRoute to open.
 */
public interface NotificationItem {
}
