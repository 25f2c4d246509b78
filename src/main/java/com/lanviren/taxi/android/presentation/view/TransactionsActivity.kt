/*
 * Transaction list screen: onCreate installs transactions with a toolbar, then passes the
 * transactions_empty_placeholder id to ActivityLayouts.postToFoundView. Four fields are public
 * @JvmField Lazy objects typed Any, not delegates, so readers get the Lazy wrapper itself.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import com.taxif.passenger.R
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import screens.TransactionsViewInitializer
import transactions.TransactionsScreen

class TransactionsActivity : LazyTopUpBaseActivity(), TransactionsScreen {
    @JvmField val textBinding: Any = lazy(LazyThreadSafetyMode.NONE, TransactionsViewInitializer(this, 0))
    @JvmField val viewRecyclerList: Any = lazy(LazyThreadSafetyMode.NONE, TransactionsViewInitializer(this, 1))
    @JvmField val activityRecyclerList: Any = lazy(LazyThreadSafetyMode.NONE, TransactionsViewInitializer(this, 2))
    @JvmField val slidable: Any = lazy(LazyThreadSafetyMode.NONE, TransactionsViewInitializer(this, 3))
    /**
     * filterList delegates to this same Lazy. Reading filterList or listViewLazy.value creates the
     * view once and shares it.
     */
    val listViewLazy = lazy(LazyThreadSafetyMode.NONE, TransactionsViewInitializer(this, 4))
    val filterList by listViewLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setToolbar(this, R.layout.transactions)

        // Runs after setToolbar, so the placeholder id is looked up in the transactions layout
        // just installed.
        ActivityLayouts.postToFoundView(this, R.id.transactions_empty_placeholder)
    }
}
