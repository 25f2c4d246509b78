/*
 * Declares the trip total screen as a TripBaseActivity. Thirteen lazy view values, each keyed by
 * an index into TripTotalViewInitializer, are created with the activity, but nothing is looked up
 * until a value is first read. onCreate only installs the trip content layout and does no wiring
 * itself.
 */
package com.lanviren.taxi.passenger.view

import base.TripBaseActivity
import triptotal.TripTotalHost
import ui.ContentViews
import util.ViewUtils
import views.TripTotalViewInitializer
import android.os.Bundle

class PassengerTripTotalActivity: TripBaseActivity(),
    TripTotalHost
{

    val totalPriceView = ViewUtils.lazyValue(TripTotalViewInitializer(this, 0))

    val rateButton = ViewUtils.lazyValue(TripTotalViewInitializer(this, 7))

    val tipButton = ViewUtils.lazyValue(TripTotalViewInitializer(this, 8))

    val commentView = ViewUtils.lazyValue(TripTotalViewInitializer(this, 9))

    val doneButton = ViewUtils.lazyValue(TripTotalViewInitializer(this, 10))

    val receiptButton = ViewUtils.lazyValue(TripTotalViewInitializer(this, 11))

    val supportButton = ViewUtils.lazyValue(TripTotalViewInitializer(this, 12))

    val currencyView = ViewUtils.lazyValue(TripTotalViewInitializer(this, 1))

    val driverView = ViewUtils.lazyValue(TripTotalViewInitializer(this, 2))

    val paymentView = ViewUtils.lazyValue(TripTotalViewInitializer(this, 3))

    val discountView = ViewUtils.lazyValue(TripTotalViewInitializer(this, 4))

    val ratingView = ViewUtils.lazyValue(TripTotalViewInitializer(this, 5))

    val distanceView = ViewUtils.lazyValue(TripTotalViewInitializer(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any lazy view read before this line runs would be looked up before this layout is
        // installed.
        ContentViews.setTripContentView(this, 2131558640)

    }

}
