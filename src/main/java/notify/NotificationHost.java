/*
 * Contract for a notification source: request conversion, enablement and current notifications.
 */
package notify;

import java.util.List;

import app.catalog.PlatformPushHolder;
import app.data.RequestRecord;

public interface NotificationHost {
    PlatformPushHolder toRequest(RequestRecord request);

    boolean isEnabled();

    List getNotifications();
}
