/*
 * Wraps a notification event constant and its arbitrary payload object.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class NotificationEvent extends EnumAndPayload {

    public NotificationEvent(Enum e, Object data) {
        super(e, data);
    }
}
