/*
 * Shows the trip_total layout and holds the receipt and driver-rating views as lazy fields built
 * by TripTotalViewFactory. onCreate reads none of these fields, so none of them is created during
 * setup here.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import com.taxif.passenger.R
import app.customer.screens.TripTotalViewFactory
import app.ui.layout.ActivityLayouts
import app.trip.payment.TripPaymentObserver
import ui.BaseActivity

class CustomerTripTotalActivity : BaseActivity(), TripPaymentObserver {

    /**
     * Default lazy mode synchronizes the first read, so the factory runs once even when two
     * threads read value together.
     */
    val totalReceiptTable = lazy(TripTotalViewFactory(this, 0))
    val totalReceiptTotalWithPromo = lazy(TripTotalViewFactory(this, 7))
    val totalReceiptCouponTitle = lazy(TripTotalViewFactory(this, 8))
    val totalReceiptCurrency = lazy(TripTotalViewFactory(this, 9))
    val totalReceiptCoupon = lazy(TripTotalViewFactory(this, 10))
    val totalReceiptCouponLayout = lazy(TripTotalViewFactory(this, 11))
    val rateDriverLayout = lazy(TripTotalViewFactory(this, 12))
    val totalReceiptDash = lazy(TripTotalViewFactory(this, 1))
    val totalReceiptRidePrice = lazy(TripTotalViewFactory(this, 2))
    val totalReceiptTotalWithOptions = lazy(TripTotalViewFactory(this, 3))
    val totalReceiptPaymentMethod = lazy(TripTotalViewFactory(this, 4))
    val totalReceiptTotalBeforeOptions = lazy(TripTotalViewFactory(this, 5))
    val totalReceiptTipAmount = lazy(TripTotalViewFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setActivityContent(R.layout.trip_total, this, false)
    }
}
