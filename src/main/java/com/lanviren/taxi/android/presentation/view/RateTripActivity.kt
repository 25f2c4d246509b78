/*
 * Rate-trip screen: an activity implementing RateTripScreen that, in onCreate, installs
 * R.layout.rate_trip as its content through ActivityLayouts. Its fourteen view fields each pass a
 * RateTripViewInitializer to j5_2.N. Each initializer is built with this activity and a distinct
 * integer from 0 to 13.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import base.BaseActivity
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import app.ui.layout.ActivityLayouts
import ratetrip.RateTripScreen
import screens.RateTripViewInitializer

class RateTripActivity : BaseActivity(), RateTripScreen {
    /**
     * These fields are plain initializers, not lazy delegates as in the other screens. So j5_2.N
     * runs for every field while the activity object is being constructed, before onCreate and
     * before any layout is set.
     */
    private val rateTripTopView = j5_2.N(RateTripViewInitializer(this, 0))
    private val scoreDescriptionView9 = j5_2.N(RateTripViewInitializer(this, 9))
    private val scoreDescriptionView10 = j5_2.N(RateTripViewInitializer(this, 10))
    private val scoreDescriptionView11 = j5_2.N(RateTripViewInitializer(this, 11))
    private val scoreDescriptionView12 = j5_2.N(RateTripViewInitializer(this, 12))
    private val scoreDescriptionView13 = j5_2.N(RateTripViewInitializer(this, 13))
    private val scoreDescriptionView1 = j5_2.N(RateTripViewInitializer(this, 1))
    private val scoreDescriptionView2 = j5_2.N(RateTripViewInitializer(this, 2))
    private val rateTripView3 = j5_2.N(RateTripViewInitializer(this, 3))
    private val scoreHeaderView = j5_2.N(RateTripViewInitializer(this, 4))
    private val scoreBarView = j5_2.N(RateTripViewInitializer(this, 5))
    private val rateTripToolbarContainer = j5_2.N(RateTripViewInitializer(this, 6))
    private val rateTripView7 = j5_2.N(RateTripViewInitializer(this, 7))
    private val rateTripView8 = j5_2.N(RateTripViewInitializer(this, 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so BaseActivity's own setup is done before the rate_trip
        // layout is installed.
        ActivityLayouts.setActivityContent(R.layout.rate_trip, this, false)
    }
}
