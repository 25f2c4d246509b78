/*
 * Add-promo screen. After base setup, onCreate installs the add_promo layout through
 * ActivityLayouts.setToolbar. Two AddPromoViewFactory objects, indexes 0 and 1, are built only on
 * first access.
 */
package com.lanviren.taxi.customer.view

import app.booking.CouponScreenApi
import app.customer.screens.AddPromoViewFactory
import app.presentation.LazyTopUpBaseActivity
import app.ui.layout.ActivityLayouts
import com.taxif.passenger.R
import android.os.Bundle

class CustomerAddPromoActivity() : LazyTopUpBaseActivity(), CouponScreenApi {
  /**
   * LazyThreadSafetyMode.NONE does no locking, so this value should only be read from one thread.
   * The Any type means a reader must cast it to Lazy first.
   */
  val lazyPromoPresenter: Any = lazy(LazyThreadSafetyMode.NONE, AddPromoViewFactory(this, 0))
  val lazyPromoView: Any = lazy(LazyThreadSafetyMode.NONE, AddPromoViewFactory(this, 1))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityLayouts.setToolbar(this, R.layout.add_promo)
  }

  companion object {
    const val requestCode = 0
  }
}
