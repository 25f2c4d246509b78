/*
 * Edit-place screen. After base setup, onCreate installs the edit_place layout through
 * ActivityLayouts.setToolbar. Six EditPlaceFactory objects, indexes 0 to 5 in declaration order,
 * are held as unsynchronised lazies typed Any. Reading one needs a cast to Lazy, and it should
 * stay on a single thread.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import editplace.EditPlaceView
import app.customer.screens.EditPlaceFactory
import app.presentation.LazyTopUpBaseActivity
import app.ui.layout.ActivityLayouts
import com.taxif.passenger.R

class CustomerEditPlaceActivity() : LazyTopUpBaseActivity(), EditPlaceView {
  val lazyView0: Any = lazy(LazyThreadSafetyMode.NONE, EditPlaceFactory(this, 0))
  val lazyView1: Any = lazy(LazyThreadSafetyMode.NONE, EditPlaceFactory(this, 1))
  val lazyView2: Any = lazy(LazyThreadSafetyMode.NONE, EditPlaceFactory(this, 2))
  val lazyView3: Any = lazy(LazyThreadSafetyMode.NONE, EditPlaceFactory(this, 3))
  val lazyView4: Any = lazy(LazyThreadSafetyMode.NONE, EditPlaceFactory(this, 4))
  val lazyView5: Any = lazy(LazyThreadSafetyMode.NONE, EditPlaceFactory(this, 5))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityLayouts.setToolbar(this, R.layout.edit_place)
  }

  companion object {
    const val requestCode = 0
  }
}
