/*
 * Holds a target position and, when run, passes it to consumer unless it still equals EMPTY_RANGE.
 */
package app.recyclerlist

import listmodel.ItemPosition

data class PendingScroll(
    var scrollTo: ItemPosition = RecyclerListBase.EMPTY_RANGE,
    val consumer: (ItemPosition) -> Unit
) : Runnable {

    override fun run() {
        if (scrollTo != RecyclerListBase.EMPTY_RANGE) {
            consumer(scrollTo)
        }
    }
}
