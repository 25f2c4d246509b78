/*
 * Pairs a notification detail event constant with its payload via EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class NotificationDetailEvent extends EnumAndPayload {

    public NotificationDetailEvent(Enum e, Object data) {
        super(e, data);
    }
}
