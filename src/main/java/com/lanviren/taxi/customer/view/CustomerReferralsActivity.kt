/*
 * Sets up the referrals screen by placing the referrals layout in the toolbar frame after the
 * LazyTopUpBaseActivity setup. It holds two unsynchronized lazy fields built by ReferralsFactory
 * for other code to read.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.screens.ReferralsFactory
import app.presentation.LazyTopUpBaseActivity
import app.ui.layout.ActivityLayouts
import com.taxif.passenger.R
import customer.referral.ReferralView

class CustomerReferralsActivity : LazyTopUpBaseActivity(), ReferralView {

    @JvmField val referralsViewModel = lazy(LazyThreadSafetyMode.NONE, ReferralsFactory(this, 0))
    @JvmField val referralsTitle = lazy(LazyThreadSafetyMode.NONE, ReferralsFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityLayouts.setToolbarContent(this, R.layout.referrals)
    }

}
