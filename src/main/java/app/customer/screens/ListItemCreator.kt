/*
 * Stateless function object that wraps each given view in a new RouteSummaryViewHolder.
 */
package app.customer.screens

import android.view.View

object ListItemCreator : Function1<View, RouteSummaryViewHolder> {
    override fun invoke(view: View): RouteSummaryViewHolder {
        return RouteSummaryViewHolder(view)
    }

}
