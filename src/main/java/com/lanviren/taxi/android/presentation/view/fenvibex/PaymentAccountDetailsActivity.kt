/*
 * Shows the payment account details screen, using the payment_account_details layout with a
 * toolbar. Nine fields are built from PaymentDetailsProvider with indices 0 to 8 in declaration
 * order, and each one passes this activity. Eight of them carry @JvmField and are exposed to Java
 * as plain fields. lazySubtitle has no @JvmField and is reached through its getter.
 */
package com.lanviren.taxi.android.presentation.view.fenvibex

import android.os.Bundle
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import app.fenvibex.PaymentDetailsProvider
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import app.screen.ScreenContract

class PaymentAccountDetailsActivity : LazyTopUpBaseActivity(), ScreenContract {

    @JvmField val lazyTitle = j5_2.N(PaymentDetailsProvider(this, 0))
    val lazySubtitle = j5_2.N(PaymentDetailsProvider(this, 1))
    @JvmField val lazyAmount = j5_2.N(PaymentDetailsProvider(this, 2))
    @JvmField val lazyCurrency = j5_2.N(PaymentDetailsProvider(this, 3))
    @JvmField val lazyIban = j5_2.N(PaymentDetailsProvider(this, 4))
    @JvmField val lazyBank = j5_2.N(PaymentDetailsProvider(this, 5))
    @JvmField val lazyHolder = j5_2.N(PaymentDetailsProvider(this, 6))
    @JvmField val lazyStatus = j5_2.N(PaymentDetailsProvider(this, 7))
    @JvmField val lazyNote = j5_2.N(PaymentDetailsProvider(this, 8))

    /**
     * onCreate reads none of the provider fields. It only runs the base setup and then attaches
     * the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(
            activity = this,
            layoutId = R.layout.payment_account_details,
        )
    }

    companion object {
        const val defaultFlags = 0
    }
}
