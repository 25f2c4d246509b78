/*
 * Holds a ride-detail row whose three parts are each built only on first access, by
 * TripInfoViewFactory with codes 5, 6 and 7.
 */
package app.customer.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ride.detail.RideDetailOutput

class ThreeLazyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), RideDetailOutput {

  /**
   * LazyThreadSafetyMode.NONE skips locking, so each of these must be read from one thread only.
   */
  private val firstLazy = lazy(LazyThreadSafetyMode.NONE, TripInfoViewFactory(itemView, 5))
  private val secondLazy = lazy(LazyThreadSafetyMode.NONE, TripInfoViewFactory(itemView, 6))
  private val thirdLazy = lazy(LazyThreadSafetyMode.NONE, TripInfoViewFactory(itemView, 7))
}
