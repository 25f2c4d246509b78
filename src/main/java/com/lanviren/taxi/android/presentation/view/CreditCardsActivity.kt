/*
 * Card list screen whose view model, adapter and repository come from CreditCardsViewFactory on
 * first access, each through an unsynchronized lazy delegate. onCreate sets the cards layout with
 * a toolbar and then passes the empty-list placeholder id to postToFoundView.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.card.CardFormView
import app.presentation.CreditCardsViewFactory
import app.presentation.LazyTopUpBaseActivity
import app.ui.layout.postToFoundView
import app.ui.layout.setToolbar
import com.taxif.passenger.R

class CreditCardsActivity : LazyTopUpBaseActivity(),
    CardFormView {

    private val cardsViewModel by lazy(LazyThreadSafetyMode.NONE, CreditCardsViewFactory(this, 0))

    private val cardListAdapter by lazy(LazyThreadSafetyMode.NONE, CreditCardsViewFactory(this, 1))

    private val cardsRepository by lazy(LazyThreadSafetyMode.NONE, CreditCardsViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(
            toolbarLayoutId = R.layout.cards,
        )
        postToFoundView(R.id.cards_empty_placeholder)
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
