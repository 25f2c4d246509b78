/*
 * Top-up confirmation screen: a LazyTopUpBaseActivity implementing TopUpConfirmationScreen that
 * installs wallet_top_up_by_card_confirmation with a toolbar in onCreate. Its four view fields are
 * lazy delegates over TopUpConfirmationViewInitializer with indices 0 to 3. Each is built on first
 * read, without locking.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.taxif.passenger.R
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import screens.TopUpConfirmationViewInitializer
import topupconfirmation.TopUpConfirmationScreen

class TopUpConfirmationActivity : LazyTopUpBaseActivity(), TopUpConfirmationScreen {
    private val toolbarView by lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationViewInitializer(this, 0))
    private val amountView by lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationViewInitializer(this, 1))
    private val cardView by lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationViewInitializer(this, 2))
    private val confirmButtonView by lazy(LazyThreadSafetyMode.NONE, TopUpConfirmationViewInitializer(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(this, R.layout.wallet_top_up_by_card_confirmation)
    }
}
