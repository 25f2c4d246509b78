/*
 * Edit-stops bottom sheet. onCreate returns early if the activity is already finishing. Otherwise
 * it installs the edit_stops layout as modal content and applies large spacing to the add-stop
 * view and then the done view. Four EditStopsFactory objects, indexes 0 to 3, are exposed as
 * lazily built Java fields.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import editstops.EditStopsView
import app.customer.screens.EditStopsFactory
import app.stops.BaseCardInfo
import app.ui.layout.ActivityLayouts
import app.ui3.BottomSheetActivity
import com.taxif.passenger.R

class CustomerEditStopsActivity() : BottomSheetActivity(), EditStopsView, BaseCardInfo {
  @JvmField val lazyView0: Any = lazy(LazyThreadSafetyMode.NONE, EditStopsFactory(this, 0))
  @JvmField val lazyView1: Any = lazy(LazyThreadSafetyMode.NONE, EditStopsFactory(this, 1))
  @JvmField val lazyView2: Any = lazy(LazyThreadSafetyMode.NONE, EditStopsFactory(this, 2))
  @JvmField val lazyView3: Any = lazy(LazyThreadSafetyMode.NONE, EditStopsFactory(this, 3))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // When finishing, neither the content nor either spacing call is applied.
    if (isFinishing) {
      return
    }
    ActivityLayouts.setModalContent(this, R.layout.edit_stops)
    this.applyLargeSpacing(R.id.edit_stops_add_stop)
    this.applyLargeSpacing(R.id.edit_stops_done)
  }

  companion object {
    const val requestCode = 0
  }
}
