package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.support.v4.media.session.a_2
import app.customer.screens.EditWaypointsFactory
import app.presentation.LazyTopUpBaseActivity
import app.routing.RoutePlanScreen
import app.ui.layout.ActivityLayouts
import com.taxif.passenger.R

class CustomerEditWaypointsActivity() : LazyTopUpBaseActivity(), RoutePlanScreen {
  val lazyView0: Any = lazy(LazyThreadSafetyMode.NONE, EditWaypointsFactory(this, 0))
  val lazyView1: Any = lazy(LazyThreadSafetyMode.NONE, EditWaypointsFactory(this, 1))
  val lazyView2: Any = lazy(LazyThreadSafetyMode.NONE, EditWaypointsFactory(this, 2))
  val lazyView3: Any = lazy(LazyThreadSafetyMode.NONE, EditWaypointsFactory(this, 3))
  val lazyView4: Any = lazy(LazyThreadSafetyMode.NONE, EditWaypointsFactory(this, 4))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A finishing activity does not inflate the toolbar layout.
    if (isFinishing) {
      return
    }
    ActivityLayouts.setToolbar(this, R.layout.edit_waypoints)
  }

  public override fun onPause() {
    // Runs before super.onPause, so it acts while the base activity has not yet done its own pause
    // handling.
    a_2.y(this)
    super.onPause()
  }

  companion object {
    const val requestCode = 0
  }
}
