/*
 * Shows the select_payment layout as modal content of a BottomSheetActivity, then applies large
 * spacing to the add-card and done views. Its three lazy fields use LazyThreadSafetyMode.NONE, so
 * they must be read from a single thread.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.ui3.BottomSheetActivity
import app.checkout2.CheckoutCallbacks
import app.customer.screens.SelectPaymentFactory
import app.ui.layout.ActivityLayouts
import com.taxif.passenger.R

class CustomerSelectPaymentActivity : BottomSheetActivity(), CheckoutCallbacks {

    val addCardButton = lazy(LazyThreadSafetyMode.NONE, SelectPaymentFactory(this, 0))
    val doneButton = lazy(LazyThreadSafetyMode.NONE, SelectPaymentFactory(this, 1))
    val paymentListHolder = lazy(LazyThreadSafetyMode.NONE, SelectPaymentFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityLayouts.setModalContent(this, R.layout.select_payment)

        // Both calls come after setModalContent, when the select_payment layout with these ids is
        // in place.
        applyLargeSpacing(R.id.select_payment_add_card)
        applyLargeSpacing(R.id.select_payment_done)
    }

}
