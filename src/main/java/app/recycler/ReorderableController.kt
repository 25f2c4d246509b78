/*
 * Binds a recycler list widget and scrolls it to a requested item. attach installs a consumer over
 * attachedListeners, the view's scroll listener and a delayed callback, then applies any scroll
 * requested while unbound. detach clears the consumer and callback. scrollToItem stores the target
 * and applies it at once if a list is bound; otherwise attach applies it later.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import app.callbacklist.CallbackList
import app.flow2.ForwardingConsumer
import app.model.BaseConfig
import app.position.ItemPosition
import app.presenter3.BindingConsumer
import app.presenter3.DelayedRunnable
import app.recyclerlist.RecyclerListBase
import app.ui.list.BaseBinder
import app.ui.list.ObservableValue
import ui.widget.Widget
import java.util.function.Function

abstract class ReorderableController(config: BaseConfig, function: Function<Any, Any>) : BaseBinder(config, function) {
    val pendingRemovals: CallbackList<Any> = CallbackList()
    val attachedListeners: CallbackList<Any> = CallbackList()
    val pendingLoads: CallbackList<Any> = CallbackList()

    init {
        // Created only for the side effects of its constructor
        ObservableValue(this, false, BindingConsumer(24))
    }

    var pendingItemId: ItemPosition? = null

    fun attach(widget: Widget) {
        super.bindView(widget)
        val forwardingConsumer = ForwardingConsumer(attachedListeners, 3)
        val holder = widget as RecyclerListBase<*>
        val scrollListener = holder.scrollStateListener
        val view = holder.view
        holder.consumer = forwardingConsumer
        (view as RecyclerView).j(scrollListener)
        holder.callback = DelayedRunnable(this, 3)
        applyPendingItem()
    }

    fun detach(widget: Widget) {
        super.unbindView(widget)
        val holder = widget as RecyclerListBase<*>
        val scrollListener = holder.scrollStateListener
        val view = holder.view
        holder.consumer = null
        val scrollListeners = (view as RecyclerView).q1
        // Nothing is removed when the view gives back null here.
        scrollListeners?.remove(scrollListener)
        holder.callback = null
    }

    fun scrollToItem(itemPosition: ItemPosition) {
        pendingItemId = itemPosition
        applyPendingItem()
    }

    // Hands the pending item to the bound list and clears it; without a bound list it stays pending.
    fun applyPendingItem() {
        val defaultSelVal = getDefaultSelVal()
        if (defaultSelVal != null) {
            val itemId = pendingItemId
            if (itemId != null) {
                val handler = (defaultSelVal as RecyclerListBase<*>)
                val view = handler.view
                // Both runnables are cancelled first, so a new target replaces any scroll still
                // waiting to run.
                view.removeCallbacks(handler.postLayoutRunnable)
                view.removeCallbacks(handler.pendingRangeUpdate)
                val recyclerView = handler.view as RecyclerView
                // When the first check passes, the target is either scrolled now or posted through
                // pendingRangeUpdate, and postLayoutRunnable is posted after it. Otherwise the
                // target is only stored in pendingRangeUpdate and nothing is posted.
                if (recyclerView.C0) {
                    if (recyclerView.Q()) {
                        handler.pendingRangeUpdate.scrollTo = itemId
                        handler.view.post(handler.pendingRangeUpdate)
                    } else {
                        handler.scrollToRange(itemId)
                    }
                    handler.view.post(handler.postLayoutRunnable)
                } else {
                    handler.pendingRangeUpdate.scrollTo = itemId
                }
                // pendingItemId is cleared in every bound case, so each request is applied once.
                this.pendingItemId = null
            }
        }
    }
}
