/*
 * Shows the wallet layout under a toolbar, holds three views as unlocked lazy fields built by
 * WalletViewFactory, and attaches a SnapScrollListener to the wallet list in onCreate.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.taxif.passenger.R
import app.customer.screens.SnapScrollListener
import app.customer.screens.WalletViewFactory
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import app.payment5.WalletListener

class CustomerWalletActivity : LazyTopUpBaseActivity(), WalletListener {

    val wallet_address_button = lazy(LazyThreadSafetyMode.NONE, WalletViewFactory(this, 0))
    val wallet_balance = lazy(LazyThreadSafetyMode.NONE, WalletViewFactory(this, 1))
    val wallet_wallet_list = lazy(LazyThreadSafetyMode.NONE, WalletViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(this, R.layout.wallet)
        // The list is looked up by id rather than through the wallet_wallet_list lazy field, so
        // that field is not created here; each onCreate makes a new SnapScrollListener.
        findViewById<RecyclerView>(R.id.wallet_wallet_list).j(SnapScrollListener())
    }
}
