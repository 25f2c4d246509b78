/*
 * Shows the payment-with-code screen, using the payment_with_code layout with a toolbar. Seven
 * fields are built from PaymentCodeViewFactory with indices 0 to 6 in declaration order, each
 * passing this activity. All seven carry @JvmField, so Java code reads them as plain fields.
 * onCreate reads none of them. It only runs the base setup and attaches the layout.
 */
package com.lanviren.taxi.android.presentation.view.pix

import android.os.Bundle
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import app.countdown.PlaybackCallback
import app.ui.layout.ActivityLayouts
import app.pix.PaymentCodeViewFactory
import app.presentation.LazyTopUpBaseActivity

class PaymentWithCodeActivity : LazyTopUpBaseActivity(), PlaybackCallback {

    @JvmField val lazyAmount = j5_2.N(PaymentCodeViewFactory(this, 0))
    @JvmField val lazyCode = j5_2.N(PaymentCodeViewFactory(this, 1))
    @JvmField val lazyExpiry = j5_2.N(PaymentCodeViewFactory(this, 2))
    @JvmField val lazyQrImage = j5_2.N(PaymentCodeViewFactory(this, 3))
    @JvmField val lazyCopyButton = j5_2.N(PaymentCodeViewFactory(this, 4))
    @JvmField val lazyStatus = j5_2.N(PaymentCodeViewFactory(this, 5))
    @JvmField val lazyTimer = j5_2.N(PaymentCodeViewFactory(this, 6))

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs before setToolbar, so the base activity is fully set up before the
        // layout is attached.
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(
            activity = this,
            layoutId = R.layout.payment_with_code,
        )
    }

    companion object {
        const val defaultFlags = 0
    }
}
