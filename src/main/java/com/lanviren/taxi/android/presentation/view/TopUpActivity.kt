package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.taxif.passenger.R
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import screens.TopUpViewInitializer
import profile.MethodItem
import topup.TopUpScreen

class TopUpActivity : LazyTopUpBaseActivity(), TopUpScreen {
    /**
     * The index 0 to 5 selects what TopUpViewInitializer provides. NONE mode takes no lock, so
     * access these only on the main thread.
     */
    private val topUpMethodView by lazy(LazyThreadSafetyMode.NONE, TopUpViewInitializer(this, 0))
    private val topUpInputPanel by lazy(LazyThreadSafetyMode.NONE, TopUpViewInitializer(this, 1))
    private val topUpInputPanelFlickerView by lazy(LazyThreadSafetyMode.NONE, TopUpViewInitializer(this, 2))
    private val topUpInputPanelView by lazy(LazyThreadSafetyMode.NONE, TopUpViewInitializer(this, 3))
    private val paymentInProgressView by lazy(LazyThreadSafetyMode.NONE, TopUpViewInitializer(this, 4))
    private val topUpActionView by lazy(LazyThreadSafetyMode.NONE, TopUpViewInitializer(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No lazy view above may be read before this layout is set.
        ActivityLayouts.setToolbar(this, R.layout.top_up_by_card)
    }

    /**
     * The top-up flow hands the screen its chosen payment method (TopUpView). Nothing in the
     * screen's files shows where the method is shown, so the screen takes it and shows nothing.
     */
    override fun show(item: MethodItem) {
    }
}
