/*
 * Route summary row holder whose four parts are each built on first access rather than at
 * construction.
 */
package app.customer.screens

import android.view.View
import app.analytics.SwitchTask
import app.holder2.ViewHolder
import app.stripe.ui.DispatchingFunction0
import app.trip2.RouteSummaryListener

class RouteSummaryViewHolder(itemView: View
) : ViewHolder(itemView), RouteSummaryListener {
    /**
     * NONE mode adds no locking, so these parts must be read from a single thread.
     */
    private val nameLabel by lazy(LazyThreadSafetyMode.NONE, ItemViewLookup(itemView, 1))
    private val valueLabel by lazy(LazyThreadSafetyMode.NONE, DispatchingFunction0(this, 24))
    private val flagIcon by lazy(LazyThreadSafetyMode.NONE, SwitchTask(22, itemView, this))
    private val tipView by lazy(LazyThreadSafetyMode.NONE, ItemViewLookup(itemView, 2))
}
