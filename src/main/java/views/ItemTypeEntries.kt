package views

import app.ui.search.ItemType

/**
 * The list item types in declaration order (ITEM, then HEADER), as a view holder factory takes
 * them to map a view type's ordinal back to its type.
 */
object ItemTypeEntries {
    @JvmField
    val entries: List<ItemType> = enumValues<ItemType>().asList()
}
