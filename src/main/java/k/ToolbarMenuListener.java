/*
 * Keeps its ToolbarActionBar as owner; that bar's constructor installs one as the toolbar's menu
 * click listener.
 */
package k;

import q.r2_2;

public final class ToolbarMenuListener implements r2_2 {
    public final ToolbarActionBar owner;

    public ToolbarMenuListener(ToolbarActionBar toolbarActionBar) {
        this.owner = toolbarActionBar;
    }
}
