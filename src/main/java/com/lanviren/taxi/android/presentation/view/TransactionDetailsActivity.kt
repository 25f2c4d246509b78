/*
 * Transaction details screen: a LazyTopUpBaseActivity implementing TransactionDetailsScreen that
 * installs transaction_details with a toolbar in onCreate. Its four view fields wrap
 * TransactionDetailsViewInitializer with indices 0 to 3 in unsynchronized lazy delegates. Each
 * view object is therefore produced on its first read and reused after that.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.taxif.passenger.R
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import screens.TransactionDetailsViewInitializer
import transactiondetails.TransactionDetailsScreen

class TransactionDetailsActivity : LazyTopUpBaseActivity(), TransactionDetailsScreen {
    private val toolbarTextView by lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewInitializer(this, 0))
    private val transactionDetailsView2 by lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewInitializer(this, 1))
    private val transactionDetailsView1 by lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewInitializer(this, 2))
    private val transactionActionView by lazy(LazyThreadSafetyMode.NONE, TransactionDetailsViewInitializer(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(this, R.layout.transaction_details)
    }
}
