/*
 * Shows the Fenvibex payment screen. onCreate does nothing beyond the base setup and attaching the
 * fenvibex_payment layout with a toolbar. Two lazy values are built from FenvibexViewFactory with
 * indices 0 and 1.
 */
package com.lanviren.taxi.android.presentation.view.fenvibex

import android.os.Bundle
import com.taxif.passenger.R
import app.fenvibex.FenvibexViewFactory
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import app.routing2.RouteCallbacks

class FenvibexPaymentActivity : LazyTopUpBaseActivity(), RouteCallbacks {

    /**
     * LazyThreadSafetyMode.NONE skips all synchronization, so lazyGateway and lazyRepository must
     * be read only from a single thread, such as the main thread.
     */
    val lazyGateway = lazy(
        LazyThreadSafetyMode.NONE,
        FenvibexViewFactory(this, 0)
    )

    val lazyRepository = lazy(
        LazyThreadSafetyMode.NONE,
        FenvibexViewFactory(this, 1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(
            activity = this,
            layoutId = R.layout.fenvibex_payment,
        )
    }

    companion object {
        const val defaultFlags = 0
    }
}
