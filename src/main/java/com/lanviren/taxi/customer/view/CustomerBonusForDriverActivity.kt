/*
 * Shows the bonus-for-driver content as a modal bottom sheet. Seven fields each wrap
 * BonusForDriverViewFactory with their own index and are declared before any setup runs. onCreate
 * stops early if the activity is already finishing. Otherwise it installs the
 * customer_bonus_for_driver layout as modal content and applies large spacing to the skip view.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.checkout3.CheckoutEvent
import app.ui.layout.ActivityLayouts
import app.ui3.BottomSheetActivity
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import app.customer.screens.BonusForDriverViewFactory

class CustomerBonusForDriverActivity() : BottomSheetActivity(), CheckoutEvent {

  /**
   * Factory indexes 0 to 6 map one-to-one onto the fields below, in declaration order.
   */
  val lazyView0 = j5_2.N(BonusForDriverViewFactory(this, 0))
  val lazyView1 = j5_2.N(BonusForDriverViewFactory(this, 1))
  val lazyView2 = j5_2.N(BonusForDriverViewFactory(this, 2))
  @JvmField val headerWidget = j5_2.N(BonusForDriverViewFactory(this, 3))
  @JvmField val recyclerList = j5_2.N(BonusForDriverViewFactory(this, 4))
  val lazyView5 = j5_2.N(BonusForDriverViewFactory(this, 5))
  @JvmField val detailsButton = j5_2.N(BonusForDriverViewFactory(this, 6))

  companion object {
    const val requestCode: Int = 0
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Returning here skips both the content and the spacing call, so nothing is inflated for a
    // screen that is closing.
    if (isFinishing) {
      return
    }
    ActivityLayouts.setModalContent(this, R.layout.customer_bonus_for_driver)
    this.applyLargeSpacing(R.id.bonus_for_driver_skip)
  }
}
