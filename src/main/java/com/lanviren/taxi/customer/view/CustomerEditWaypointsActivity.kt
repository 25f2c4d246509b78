/*
 * Edit-waypoints screen. onCreate skips layout work when the activity is already finishing, and
 * otherwise installs edit_waypoints through ActivityLayouts.setToolbar. onPause calls a_2.y with
 * this activity before the base pause handling runs. Five EditWaypointsFactory objects, indexes 0
 * to 4, are exposed as lazily built Java fields.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.support.v4.media.session.a_2
import app.customer.screens.EditWaypointsFactory
import app.presentation.LazyTopUpBaseActivity
import app.routing.RoutePlanScreen
import app.ui.layout.ActivityLayouts
import com.taxif.passenger.R

class CustomerEditWaypointsActivity() : LazyTopUpBaseActivity(), RoutePlanScreen {
  @JvmField val firstTextField: Any = lazy(LazyThreadSafetyMode.NONE, EditWaypointsFactory(this, 0))
  @JvmField val secondTextField: Any = lazy(LazyThreadSafetyMode.NONE, EditWaypointsFactory(this, 1))
  @JvmField val actionBinding: Any = lazy(LazyThreadSafetyMode.NONE, EditWaypointsFactory(this, 2))
  @JvmField val imageWidget: Any = lazy(LazyThreadSafetyMode.NONE, EditWaypointsFactory(this, 3))
  @JvmField val viewRecyclerList: Any = lazy(LazyThreadSafetyMode.NONE, EditWaypointsFactory(this, 4))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (isFinishing) {
      return
    }
    ActivityLayouts.setToolbar(this, R.layout.edit_waypoints)
  }

  public override fun onPause() {
    // Called before super.onPause, so it acts on this activity ahead of the base class's pause
    // work.
    a_2.y(this)
    super.onPause()
  }

  companion object {
    const val requestCode = 0
  }
}
