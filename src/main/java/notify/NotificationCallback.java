package notify;

import java.util.function.Consumer;

import app.callbacks3.MultiTypeHolder;
import app.catalog.ExternalPushMeta;
import app.filters.IndexedFilter;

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
                IndexedFilter withinWindow = new IndexedFilter(7);
                // The notification reaches the listener only when this touch returns false, and
                // only if a listener is set.
                if (!mgr.channelCache.touch(withinWindow)) {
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
