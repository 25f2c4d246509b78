package app.customer.screens

import android.view.View

// Creates a ServiceItemViewHolder for an inflated item view.
object InstanceViewHolderCreator : (View) -> ServiceItemViewHolder {
    /**
     * Returns a new holder on every call; nothing is cached here.
     */
    override fun invoke(view: View): ServiceItemViewHolder = ServiceItemViewHolder(view)
}
