/*
 * Shows the trips_list layout under a toolbar and keeps two views as lazy fields built by
 * TripsFactory without locking.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import com.taxif.passenger.R
import app.customer.screens.TripsFactory
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import trips.TripsView

class CustomerTripsActivity : LazyTopUpBaseActivity(), TripsView {

    val trips_empty_placeholder = lazy(LazyThreadSafetyMode.NONE, TripsFactory(this, 0))
    val tripsEmpty = lazy(LazyThreadSafetyMode.NONE, TripsFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(this, R.layout.trips_list)
        // This call comes after setToolbar, so trips_empty_placeholder can be found in the layout
        // that was just set.
        ActivityLayouts.postToFoundView(this, R.id.trips_empty_placeholder)
    }
}
