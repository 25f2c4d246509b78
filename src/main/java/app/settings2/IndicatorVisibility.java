/*
 * Adapts a side menu item to BaseControl: visibility changes toggle the item's icon indicator, and
 * enabled changes have no effect.
 */
package app.settings2;

import ui.widget.BaseControl;

public final class IndicatorVisibility implements BaseControl {
    public final SideMenuItemViewHolder indicator;

    public IndicatorVisibility(SideMenuItemViewHolder sideMenuItemViewHolder) {
        this.indicator = sideMenuItemViewHolder;
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void setVisible(boolean z) {
        this.indicator.icon.setIndicatorEnabled(z);
    }
}
