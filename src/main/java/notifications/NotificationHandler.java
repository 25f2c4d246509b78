package notifications;

import app.address.ConfigBinder;

/**
 * Fetches a notification by its id and stores it, through the config binder's task queue and
 * payment accounts store.
 */
public final class NotificationHandler {
    public final ConfigBinder delegate;

    public NotificationHandler(ConfigBinder delegate) {
        this.delegate = delegate;
    }
}
