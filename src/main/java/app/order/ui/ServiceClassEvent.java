/*
 * Wraps a service class event type and its untyped payload through EnumAndValue.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class ServiceClassEvent extends EnumAndValue {
    public ServiceClassEvent(Enum eventType, Object data) {
        super(eventType, data);
    }
}
