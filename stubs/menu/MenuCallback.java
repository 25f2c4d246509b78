package menu;

import android.view.MenuItem;

/** Stand-in for the outside app-compat library: told when an item of a menu is picked or the menu changes mode. */
public interface MenuCallback {
    /** True when the item is handled. */
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
