/*
 * Immutable list row holding pricing, price, title, selection and enabled flags, badge and icon,
 * and answering two Item comparisons: whether another row is the same entry and whether its shown
 * content matches.
 */
package app.presentation2;

import app.order.ui.PaymentOptionsInfo;
import app.payment6.VehicleType;
import app.screens.ScreenPresenter;

import icons.IconResource;

import items.Item;

import price.PriceInfo;

import java.util.Objects;

public final class ListItemModel implements Item {
    public final ScreenPresenter placeholder;

    public final VehicleType pricing;

    public final PriceInfo priceInfo;

    public final String title;

    public final boolean selected;

    public final boolean enabled;

    public final PaymentOptionsInfo badge;

    public final IconResource tint;

    public ListItemModel(ScreenPresenter presenter, VehicleType vehicleType, PriceInfo priceInfo, String title, boolean selected, boolean enabled, PaymentOptionsInfo paymentOptionsInfo, IconResource iconResource) {
        this.placeholder = presenter;
        this.pricing = vehicleType;
        this.priceInfo = priceInfo;
        this.title = title;
        this.selected = selected;
        this.enabled = enabled;
        this.badge = paymentOptionsInfo;
        this.tint = iconResource;
    }

    @Override
    public final Object getItemType() {
        return ItemType.ITEM;
    }

    @Override
    public final boolean isSameItem(Item item) {
        // The type is checked before the cast, so rows of another type give false; a different
        // class that also returns ItemType.ITEM would still fail the cast with ClassCastException.
        if (ItemType.ITEM == item.getItemType()) {
            ListItemModel item2 = (ListItemModel) item;
            // Identity rests on the pricing reference alone, compared with ==, so rows sharing one
            // pricing instance count as the same entry even when title or price differ.
            if (this.pricing == item2.pricing) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasSameContent(Item item) {
        if (ItemType.ITEM == item.getItemType()) {
            ListItemModel item2 = (ListItemModel) item;
            // Objects.equals treats two nulls as equal; placeholder and pricing are left out, so
            // content compares only these six fields.
            if (Objects.equals(this.title, item2.title) && this.selected == item2.selected && this.enabled == item2.enabled && Objects.equals(this.tint, item2.tint)
                    && Objects.equals(this.badge, item2.badge) && Objects.equals(this.priceInfo, item2.priceInfo)) {
                return true;
            }
        }
        return false;
    }
}
