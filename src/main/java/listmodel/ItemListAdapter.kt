package listmodel

import item.ItemContract

/**
 * The model a row of item views is drawn from (the fares screen's reason icons): how many items
 * there are, and filling one item's view at a position.
 */
interface ItemListAdapter {
    fun itemCount(): Int

    fun bind(position: ItemPosition, view: ItemContract)
}
