/*
 * Shows the wallet_top_up_by_coupon layout under a toolbar and holds three views as lazy fields
 * built by TopUpViewFactory.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import com.taxif.passenger.R
import app.customer.screens.TopUpViewFactory
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import topup.TopUpByCouponView

class CustomerTopUpByCouponActivity : LazyTopUpBaseActivity(), TopUpByCouponView {

    /**
     * NONE mode skips locking, and each factory runs on the first read of value rather than when
     * the activity is constructed.
     */
    val couponInput = lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 0))
    val errorMessage = lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 1))
    val submitButton = lazy(LazyThreadSafetyMode.NONE, TopUpViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(this, R.layout.wallet_top_up_by_coupon)
    }
}
