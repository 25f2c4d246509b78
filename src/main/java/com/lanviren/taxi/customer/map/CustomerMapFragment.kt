/*
 * Supplies a MapPointStyler, built on the host's context, as this screen's presenter.
 */
package com.lanviren.taxi.customer.map

import app.maps.MapPointStyler
import app.ui7.BaseDarkModeActivity

class CustomerMapFragment(): BaseDarkModeActivity() {

  override fun createPresenter(): MapPointStyler {
    return MapPointStyler(requireContext())
  }

}
