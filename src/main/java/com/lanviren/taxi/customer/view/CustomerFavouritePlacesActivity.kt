/*
 * Favourite-places screen. After base setup, onCreate installs the favourite_places layout through
 * ActivityLayouts.setToolbar. It then passes the empty-placeholder id to
 * ActivityLayouts.postToFoundView. Three FavouritePlacesViewFactory objects, indexes 0 to 2, are
 * built lazily on first access.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import app.customer.screens.FavouritePlacesViewFactory
import app.mapitems.MapItemHost
import app.presentation.LazyTopUpBaseActivity
import app.ui.layout.ActivityLayouts
import com.taxif.passenger.R

class CustomerFavouritePlacesActivity() : LazyTopUpBaseActivity(), MapItemHost {
  val lazyView0: Any = lazy(LazyThreadSafetyMode.NONE, FavouritePlacesViewFactory(this, 0))
  val lazyView1: Any = lazy(LazyThreadSafetyMode.NONE, FavouritePlacesViewFactory(this, 1))
  val lazyView2: Any = lazy(LazyThreadSafetyMode.NONE, FavouritePlacesViewFactory(this, 2))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityLayouts.setToolbar(this, R.layout.favourite_places)
    // This runs after setToolbar, so the layout has already been set when the placeholder id is
    // handed over.
    ActivityLayouts.postToFoundView(this, R.id.favourite_places_empty_placeholder)
  }

  companion object {
    const val requestCode = 0
  }
}
