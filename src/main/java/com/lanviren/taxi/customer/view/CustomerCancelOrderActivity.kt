/*
 * Cancel-order screen. After base setup, onCreate installs the cancel_order layout through
 * ActivityLayouts.setToolbar. A presenter and a view from CancelOrderItemFactory, indexes 0 and 1,
 * are built lazily on first access, without thread locking.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.screens.CancelOrderItemFactory
import app.presentation.LazyTopUpBaseActivity
import app.trip.binding.TripObserver
import app.ui.layout.ActivityLayouts
import com.taxif.passenger.R

class CustomerCancelOrderActivity() : LazyTopUpBaseActivity(), TripObserver {
  @JvmField val lazyCancelPresenter = lazy(LazyThreadSafetyMode.NONE, CancelOrderItemFactory(this, 0))
  @JvmField val lazyCancelView = lazy(LazyThreadSafetyMode.NONE, CancelOrderItemFactory(this, 1))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityLayouts.setToolbar(this, R.layout.cancel_order)
  }

  companion object {
    const val requestCode = 0
  }
}
