/*
 * Fares screen. onCreate skips layout work when the activity is finishing, and otherwise installs
 * the fares layout through ActivityLayouts.setToolbar. Eleven fields wrap FaresViewFactory with
 * indexes 0 to 10, each used once. Nothing in this class reads them.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.screens.FaresViewFactory
import app.presentation.LazyTopUpBaseActivity
import app.ui.layout.ActivityLayouts
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import fares.FaresScreen
import fares.FaresView

class CustomerFaresActivity() : LazyTopUpBaseActivity(), FaresView, FaresScreen {
  val lazyView0 = j5_2.N(FaresViewFactory(this, 0))
  /**
   * The field suffix is not the factory index. lazyView1 uses index 3, and indexes 1 and 2 belong
   * to lazyView9 and lazyView10.
   */
  val lazyView1 = j5_2.N(FaresViewFactory(this, 3))
  val lazyView2 = j5_2.N(FaresViewFactory(this, 4))
  val lazyView3 = j5_2.N(FaresViewFactory(this, 5))
  val lazyView4 = j5_2.N(FaresViewFactory(this, 6))
  val lazyView5 = j5_2.N(FaresViewFactory(this, 7))
  val lazyView6 = j5_2.N(FaresViewFactory(this, 8))
  val lazyView7 = j5_2.N(FaresViewFactory(this, 9))
  val lazyView8 = j5_2.N(FaresViewFactory(this, 10))
  val lazyView9 = j5_2.N(FaresViewFactory(this, 1))
  val lazyView10 = j5_2.N(FaresViewFactory(this, 2))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (isFinishing) {
      return
    }
    ActivityLayouts.setToolbar(this, R.layout.fares)
  }

  companion object {
    const val requestCode = 0
  }
}
