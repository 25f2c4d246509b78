/*
 * Filter chip row for one activity type. The constructor derives its label and icon name from the
 * type's ordinal, and diffing keys rows by type while treating only the selected flag as changing
 * content.
 */
package listing;

import app.payment.filter.ActivityType;

import items.DiffableItem;

import localization.LocalizedStrings;

public final class IconRowItem extends DiffableItem {
    public final String iconName;
    public final String label;
    public final boolean selected;
    public final ActivityType state;

    public IconRowItem(ActivityType activityType, LocalizedStrings strings, boolean isSelected) {
        this.state = activityType;
        this.selected = isSelected;
        int ordinal = activityType.ordinal();
        String str = null;
        // Ordinals 0 to 3 pick the all, deposit, transfer and charge labels. Any other ordinal
        // leaves the label null, so ordinal 4 gets an icon but no label.
        this.label = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? null : strings.transactionTypeCharge() : strings.transactionTypeTransfer() : strings.transactionTypeDeposit() : strings.transactionTypeAll();
        int ordinal1 = activityType.ordinal();
        // Icon names are set for ordinals 1 to 4 only. The ordinal 0 (all) row therefore has a
        // null icon name, which ListItemBinder turns into a hidden image.
        if (ordinal1 != 1) {
            if (ordinal1 != 2) {
                if (ordinal1 != 3) {
                    if (ordinal1 == 4) {
                        str = "IC_SECURE";
                    }
                } else {
                    str = "IC_ALERT_SMALL";
                }
            } else {
                str = "IC_ARROW_RIGHT_SMALL";
            }
        } else {
            str = "IC_PLUS_SMALL";
        }
        this.iconName = str;
    }

    @Override
    public final boolean areContentsSame(DiffableItem other) {
        // Label and icon follow from state, so only the selected flag is compared.
        if (other instanceof IconRowItem) {
            IconRowItem iconRowItem = (IconRowItem) other;
            return this.selected == iconRowItem.selected;
        }
        return false;
    }

    @Override
    public final boolean isSameItem(DiffableItem other) {
        if (other instanceof IconRowItem) {
            IconRowItem iconRowItem = (IconRowItem) other;
            return this.state == iconRowItem.state;
        }
        return false;
    }
}
