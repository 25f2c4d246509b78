/*
 * Shows the trip_info layout under a toolbar and makes its cost section collapsible. Many views
 * are lazy fields built by TripInfoItemFactory on first read, and some are exposed to Java through
 * @JvmField. onCreate finds the expander, its arrow and the cost content, then passes the expander
 * and a lambda to e_2.x. The lambda flips a captured local flag and updates the content visibility
 * and arrow rotation from it.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.view.View
import com.bumptech.glide.e_2
import com.taxif.passenger.R
import app.customer.screens.TripInfoItemFactory
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import app.ride.detail.RideDetailScreen

class CustomerTripInfoActivity : LazyTopUpBaseActivity(), RideDetailScreen {

    val receipt_city = lazy(TripInfoItemFactory(this, 0))
    @JvmField val subtitleText = lazy(TripInfoItemFactory(this, 2))
    @JvmField val statusText = lazy(TripInfoItemFactory(this, 8))
    @JvmField val costCell = lazy(TripInfoItemFactory(this, 9))
    @JvmField val costExpander = lazy(TripInfoItemFactory(this, 10))
    @JvmField val detailsText = lazy(TripInfoItemFactory(this, 12))
    val total_receipt_waypoint_dash = lazy(TripInfoItemFactory(this, 13))
    val total_receipt_base_fare = lazy(TripInfoItemFactory(this, 14))
    val discountGroup = lazy(TripInfoItemFactory(this, 15))
    val total_receipt_total = lazy(TripInfoItemFactory(this, 16))
    val receipt_driver = lazy(TripInfoItemFactory(this, 11))
    val receipt_taxi = lazy(TripInfoItemFactory(this, 17))
    @JvmField val mapController = lazy(TripInfoItemFactory(this, 18))
    val receipt_taxi_image = lazy(TripInfoItemFactory(this, 19))
    val receipt_pickup_address_layout = lazy(TripInfoItemFactory(this, 20))
    val receipt_waypoint = lazy(TripInfoItemFactory(this, 21))
    val receipt_final_address_layout = lazy(TripInfoItemFactory(this, 22))
    val receipt_driver_images = lazy(TripInfoItemFactory(this, 23))
    val total_receipt_table = lazy(TripInfoItemFactory(this, 24))
    val total_receipt_dash = lazy(TripInfoItemFactory(this, 1))
    val total_receipt_currency = lazy(TripInfoItemFactory(this, 3))
    @JvmField val infoWidget = lazy(TripInfoItemFactory(this, 4))
    @JvmField val summaryWidget = lazy(TripInfoItemFactory(this, 5))
    @JvmField val noteText = lazy(TripInfoItemFactory(this, 6))
    @JvmField val hintText = lazy(TripInfoItemFactory(this, 7))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(this, R.layout.trip_info)
        // expander is nullable but is forced with !! below, so trip_info_cost_expander must exist
        // in the trip_info layout; arrow and content are used through ?. and may be absent.
        val expander: View? = findViewById(R.id.trip_info_cost_expander)
        val arrow: View? = findViewById(R.id.trip_info_cost_expander_arrow)
        val content: View? = findViewById(R.id.trip_info_cost_content)
        // The lambda captures this local var, so the flag's state lives with the lambda. Starting
        // at true, the first run makes it false, hides the content with GONE and sets the arrow to
        // 0 degrees; a second run shows the content again with the arrow at 180.
        var expanded = true
        // Toggles the cost breakdown and turns the arrow to match
        e_2.x(expander!!) {
            expanded = !expanded
            content?.visibility = if (expanded) View.VISIBLE else View.GONE
            arrow?.rotation = if (expanded) 180f else 0f
        }
    }
}
