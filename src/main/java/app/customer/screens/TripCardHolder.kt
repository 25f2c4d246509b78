/*
 * Binds the views of one trip card. Construction sets the pickup and destination icons, wraps the
 * status, date, pickup address, trip info and call button views, and builds an animator that fades
 * the map overlay. The MapController gets a pendingAction that starts this animator. The fade is
 * therefore tied to whenever the controller invokes that action, not to binding.
 */
package app.customer.screens

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import app.holder2.ViewHolder
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.maps.MapView
import com.lanviren.taxi.design.customviews.IconTextButton
import com.taxif.passenger.R
import design.SelectableBackground
import design.WaypointSpec
import trips.TripCardView
import app.presentation.IconTextButtonBinding
import app.ui.binding.MapController
import app.ui.binding.TextBinding

class TripCardHolder(itemView: View) : ViewHolder(itemView), TripCardView {
    init {
        val pickupIconView = itemView.findViewById<ImageView>(R.id.trip_card_pickup_icon)
        pickupIconView.setImageDrawable(d4_2.C(WaypointSpec.A, itemView.context, R.dimen.size_M))
        val destinationIconView = itemView.findViewById<ImageView>(R.id.trip_card_destination_icon)
        destinationIconView.setImageDrawable(d4_2.C(WaypointSpec.B, itemView.context, R.dimen.size_M))
    }

    val statusView = TextBinding(itemView, R.id.trip_card_status)
    val dateTimeView = TextBinding(itemView, R.id.trip_card_date_and_time)
    val pickupAddressView = TextBinding(itemView, R.id.trip_card_pickup_address)
    val tripInfoView = VisibilityHolder(itemView)
    /**
     * The cast requires the call button's view to be an IconTextButton, and a mismatch throws here
     * at construction.
     */
    val callButton = IconTextButtonBinding(itemView, R.id.trip_card_call).apply {
        (view as IconTextButton).background = SelectableBackground.create(view.context, null)
    }
    val fadeView = itemView.findViewById<View>(R.id.trip_card_fade)
    /**
     * Sets fadeView's alpha from 0 to 1. Duration is read in milliseconds from an integer
     * resource.
     */
    val fadeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = itemView.resources.getInteger(R.integer.trips_map_fade_duration).toLong()
        addUpdateListener {
            fadeView.alpha = it.animatedValue as Float
        }
    }
    val mapHolder = MapController(itemView.findViewById<MapView>(R.id.trip_card_map)).apply {
        // Each run of this action restarts the same animator, so it fades again from 0.
        pendingAction = { fadeAnimator.start() }
    }
}
