package notify;

import java.util.function.Consumer;

import app.callbacks3.MultiTypeHolder;
import app.catalog.ExternalPushMeta;

/**
 * One class serves two roles chosen by kind; the manager registers kind 0 and kind 1.
 */
public final class NotificationCallback implements Consumer
{
    public final int kind;
    public final NotificationManager owner;

    public NotificationCallback(NotificationManager owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object arg)
    {
        switch (kind) {
            case 0:
                ExternalPushMeta notification = (ExternalPushMeta) arg;
                NotificationManager mgr = owner;
                String groupId = notification.tag;
                // A tagged notification reaches the listener only when its tag is not among the
                // recent ones; an untagged one always does. Either needs a listener set.
                if (groupId == null || !mgr.channelCache.touch(groupId)) {
                    MultiTypeHolder listener = mgr.listener;
                    if (listener != null) listener.showNotification(notification);
                }
                break;
            default:
                // Every kind other than 0 expects a String here; any other type fails the cast.
                String toExpire = (String) arg;
                owner.messageCache.touch(toExpire);
                break;
        }
    }
}
