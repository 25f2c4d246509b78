package app.customer.screens

import android.view.View

/**
 * Used as the View-to-holder function; each call wraps the view in a new holder.
 */
object ViewHolderCreator : Function1<View, StopWaypointViewHolder> {
    override fun invoke(view: View): StopWaypointViewHolder {
        return StopWaypointViewHolder(view)
    }

}
