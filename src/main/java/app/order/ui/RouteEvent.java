/*
 * Typed EnumAndValue for route events. It only forwards type and value.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class RouteEvent extends EnumAndValue {
    public RouteEvent(Enum type, Object value) {
        super(type, value);
    }
}
