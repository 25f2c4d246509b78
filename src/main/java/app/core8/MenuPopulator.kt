/*
 * Fills an Android menu from the list a supplier returns. Entries become clickable items, actions
 * become remote-action items on API 28 and up, and dividers start a new group.
 */
package app.core8

import android.os.Build
import android.view.Menu
import android.view.View
import app.core4.EmptyResult
import app.core4.ListAction
import app.core4.ListDivider
import app.core4.ListEntry
import app.menu.MenuActions

class MenuPopulator(
    val menuState: BaseCardInfo,
    val dataSource: ScreenSupplier,
    val secondarySource: ScreenSupplier,
    val anchorView: View,
) {
    fun populate(menu: Menu): Boolean {
        // A null list returns false before clear, so the existing menu stays untouched.
        val list = dataSource.invoke() as EmptyResult? ?: return false
        menu.clear()
        // Ids start at 1 and also serve as the order value. For example, entry, divider, entry
        // yields ids 1 and 2 in groups 1 and 2. An action skipped below P does not use up an id.
        var itemId = 1
        var groupId = 1
        list.items.forEach {
            when (it) {
                is ListEntry -> {
                    // Only entries take a group id; actions are added without one.
                    val menuItem = menu.add(groupId, itemId, itemId, it.title)
                    itemId++
                    menuItem.setShowAsAction(2)
                    menuItem.setOnMenuItemClickListener(MenuItemClickListener(0, it, this))
                }

                is ListAction -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        MenuActions.addRemoteAction(menu, itemId++, anchorView.context, it.action, it.extras)
                    }
                }

                // A divider starts a new menu group.
                is ListDivider -> groupId++
            }
        }
        return true
    }
}
