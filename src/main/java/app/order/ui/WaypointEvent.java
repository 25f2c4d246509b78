/*
 * Wraps a waypoint event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class WaypointEvent extends EnumAndValue {
    public WaypointEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
