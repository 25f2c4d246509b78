/*
 * Immutable description of one payment option: an estimate type, two Money amounts, an icon, and
 * enabled and editable flags. Equality and hashing both cover every field except the icon, so two
 * options that differ only in icon compare equal and hash alike.
 */
package app.order.ui;

import app.messages.EstimateType;
import app.payment6.Money;
import graphics.Icon;
import app.core2.FormatUtils;

import java.util.Objects;

public final class PaymentOptionsInfo {
    public final EstimateType method;
    public final Money primaryItem;
    public final Money secondaryItem;
    public final Icon icon;
    public final boolean enabled;
    public final boolean editable;

    public PaymentOptionsInfo(EstimateType method, Money primaryItem, Money secondaryItem, Icon icon, boolean enabled, boolean editable) {
        this.method = method;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.icon = icon;
        this.enabled = enabled;
        this.editable = editable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so null or any other type yields false.
        if (o == null || PaymentOptionsInfo.class != o.getClass()) {
            return false;
        }

        PaymentOptionsInfo that = (PaymentOptionsInfo) o;
        // The estimate type is compared by reference, while both Money fields go through
        // FormatUtils.safeEquals instead of calling equals on a field that may be null.
        return method == that.method &&
                FormatUtils.safeEquals(primaryItem, that.primaryItem) &&
                FormatUtils.safeEquals(this.secondaryItem, that.secondaryItem) &&
                enabled == that.enabled &&
                editable == that.editable;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(method, primaryItem, secondaryItem, enabled, editable);
    }
}
