/*
 * Builds a TripInfoLazyViewHolder for every view; creator is one shared instance.
 */
package app.customer.screens

import android.view.View

class GenericHolderFactory : (View) -> Any {
    override fun invoke(view: View) = TripInfoLazyViewHolder(view)

    companion object {
        val creator = GenericHolderFactory()
    }
}
