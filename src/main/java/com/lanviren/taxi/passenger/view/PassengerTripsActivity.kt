/*
 * Sets up the trip list screen. It installs the base layout, then has ContentViews set up a pager
 * on one view from it. The two lazy values build nothing until they are read.
 */
package com.lanviren.taxi.passenger.view

import base.BaseActivity
import trips.TripsHost
import ui.ContentViews
import views.TripsInitializer
import android.os.Bundle

class PassengerTripsActivity: BaseActivity(),
    TripsHost
{

    val tripsListView = lazy(LazyThreadSafetyMode.NONE, TripsInitializer(this, 0))

    val emptyView = lazy(LazyThreadSafetyMode.NONE, TripsInitializer(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        ContentViews.setBaseContentView(this, 2131558642)


        ContentViews.setupPager(this, 2131363178)

    }

}
