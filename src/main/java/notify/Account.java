package notify;

/**
 * What the notification host can do, found once when the manager starts: show a chronometer,
 * list the notifications it shows, update one in place, and dismiss itself.
 */
public final class Account {
    public final boolean chronometerAvailable;
    public final boolean canListCurrentNotifications;
    public final boolean canUpdateNotifications;
    public final boolean canSelfDismiss;

    public Account(boolean chronometerAvailable, boolean canListCurrentNotifications, boolean canUpdateNotifications,
            boolean canSelfDismiss) {
        this.chronometerAvailable = chronometerAvailable;
        this.canListCurrentNotifications = canListCurrentNotifications;
        this.canUpdateNotifications = canUpdateNotifications;
        this.canSelfDismiss = canSelfDismiss;
    }
}
