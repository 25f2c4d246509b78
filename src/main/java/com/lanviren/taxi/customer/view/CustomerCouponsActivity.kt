/*
 * Coupons screen. After base setup, onCreate installs the coupons layout through
 * ActivityLayouts.setToolbar. Five CouponsViewFactory objects, indexes 0 to 4 in declaration
 * order, are created lazily. Nothing in this class reads them, so each is built only when other
 * code first asks for it.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import coupons.CouponsView
import app.customer.screens.CouponsViewFactory
import app.presentation.LazyTopUpBaseActivity
import app.ui.layout.ActivityLayouts
import com.taxif.passenger.R

class CustomerCouponsActivity() : LazyTopUpBaseActivity(), CouponsView {
  /**
   * Typed as Any, so a reader must cast to Lazy to get the value. NONE mode means it must be read
   * from one thread only.
   */
  val lazyView0: Any = lazy(LazyThreadSafetyMode.NONE, CouponsViewFactory(this, 0))
  val lazyView1: Any = lazy(LazyThreadSafetyMode.NONE, CouponsViewFactory(this, 1))
  val lazyView2: Any = lazy(LazyThreadSafetyMode.NONE, CouponsViewFactory(this, 2))
  val lazyView3: Any = lazy(LazyThreadSafetyMode.NONE, CouponsViewFactory(this, 3))
  val lazyView4: Any = lazy(LazyThreadSafetyMode.NONE, CouponsViewFactory(this, 4))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityLayouts.setToolbar(this, R.layout.coupons)
  }

  companion object {
    const val requestCode = 0
  }
}
