/*
 * Holds a ride-detail input row whose two parts are built on first access by TripInfoViewFactory
 * with codes 3 and 4, without thread locking.
 */
package app.customer.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ride.detail.RideDetailInput

class TripInfoLazyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RideDetailInput {

  private val firstLazy = lazy(LazyThreadSafetyMode.NONE, TripInfoViewFactory(itemView, 3))
  private val secondLazy = lazy(LazyThreadSafetyMode.NONE, TripInfoViewFactory(itemView, 4))
}
