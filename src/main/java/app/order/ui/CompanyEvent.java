/*
 * Typed EnumAndValue for company events. It adds nothing beyond the base pair.
 */
package app.order.ui;

import enumvalue.wrapper.EnumAndValue;

public final class CompanyEvent extends EnumAndValue {
    public CompanyEvent(Enum type, Object value) {
        super(type, value);
    }
}
