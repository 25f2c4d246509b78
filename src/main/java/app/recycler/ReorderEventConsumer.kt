/*
 * Handles list events for a ListController, chosen by kind. Kind 0 sends the position and its Side
 * to itemsRelay. Any other kind sends the from and to positions to selectionRelay, and only when a
 * list view is bound does it move the item in owner.items and tell the adapter.
 */
package app.recycler

import app.core2.KeyValueEntry
import app.holder2.AdapterNotifier
import app.position.ItemPosition
import app.recyclerlist.RecyclerListBase
import app.recyclerlist.ViewRecyclerList
import app.ui.list.ListController
import ui.widget.Side
import java.util.function.BiConsumer

class ReorderEventConsumer(val owner: ListController, val kind: Int) : BiConsumer<Any?, Any> {
    override fun accept(first: Any?, second: Any) {
        val from = first as ItemPosition
        when (kind) {
            0 -> {
                val side = second as Side
                owner.itemsRelay.onNext(KeyValueEntry(from, side))
                return
            }
            else -> {
                val to = second as ItemPosition
                owner.selectionRelay.onNext(KeyValueEntry(from, to))
                val listView = owner.getDefaultSelVal() as ViewRecyclerList<*>?
                if (listView != null) {
                    val items = owner.items
                    val fromIndex = from.position
                    val toIndex = to.position
                    // These indexes use position alone, while the adapter positions below also use
                    // section. Example: [A, B, C] from 0 to 2 removes A to give [B, C]; 2 is not
                    // below size 2, so A is appended, giving [B, C, A].
                    val moved = items.removeAt(fromIndex)
                    if (toIndex < items.size) {
                        items.add(toIndex, moved)
                    } else {
                        items.add(moved)
                    }
                    val list = listView as RecyclerListBase<*>
                    val notifier: AdapterNotifier = list.getAdapter()
                    val fromAdapterPosition = list.getAdapter().adapterPositionOf(from.section, from.position)
                    val toAdapterPosition = list.getAdapter().adapterPositionOf(to.section, to.position)
                    notifier.observable.notifyItemMoved(fromAdapterPosition, toAdapterPosition)
                }
                return
            }
        }
    }
}
