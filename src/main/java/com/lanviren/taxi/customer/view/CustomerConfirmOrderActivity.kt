/*
 * Builds the order-confirmation map screen. Fifteen fields wrap ConfirmOrderViewFactory, using
 * every index from 0 to 15 except 6, in a declaration order that does not follow the indexes. Only
 * lazyMyLocationPresenter (index 11) is read here, and it is cast to Lazy and then to
 * BaseDarkModeActivity. onCreate turns on the no-internet bar, sets the confirm_order layout,
 * passes four views to d4_2, wires the my-location button and the pickup pin, and sets map
 * padding. addCallback sends selection callbacks to that same presenter.
 */
package com.lanviren.taxi.customer.view

import app.display.ComposeComponents
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.customer.screens.ConfirmOrderViewFactory
import lazylist.MapPaddingAction
import app.map.overlay.SelectionConsumer
import app.ui.layout.ActivityLayouts
import ui.BaseActivity
import app.ui7.BaseDarkModeActivity
import orderconfirm.ConfirmOrderView
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.j5_2
import com.lanviren.taxi.design.customviews.AnimatedPinView
import com.taxif.passenger.R
import handlers.ClickHandler

class CustomerConfirmOrderActivity() : BaseActivity(), ConfirmOrderView {
  val lazyView0 = j5_2.N(ConfirmOrderViewFactory(this, 0))
  /**
   * The field suffix is not the factory index: lazyView1 to lazyView4 use indexes 12 to 15, and
   * lazyView5 onward resume at 1.
   */
  val lazyView1 = j5_2.N(ConfirmOrderViewFactory(this, 12))
  val lazyView2 = j5_2.N(ConfirmOrderViewFactory(this, 13))
  val lazyView3 = j5_2.N(ConfirmOrderViewFactory(this, 14))
  val lazyView4 = j5_2.N(ConfirmOrderViewFactory(this, 15))
  val lazyView5 = j5_2.N(ConfirmOrderViewFactory(this, 1))
  val lazyView6 = j5_2.N(ConfirmOrderViewFactory(this, 2))
  val lazyView7 = j5_2.N(ConfirmOrderViewFactory(this, 3))
  val lazyView8 = j5_2.N(ConfirmOrderViewFactory(this, 4))
  val lazyView9 = j5_2.N(ConfirmOrderViewFactory(this, 5))
  val lazyView10 = j5_2.N(ConfirmOrderViewFactory(this, 7))
  val lazyView11 = j5_2.N(ConfirmOrderViewFactory(this, 8))
  val lazyView12 = j5_2.N(ConfirmOrderViewFactory(this, 9))
  val lazyView13 = j5_2.N(ConfirmOrderViewFactory(this, 10))
  val lazyMyLocationPresenter = j5_2.N(ConfirmOrderViewFactory(this, 11))

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The flag is set before the content is installed.
    noInternetBarEnabled = true
    ActivityLayouts.setActivityContent(R.layout.confirm_order, this, false)
    val toolbar = findViewById<View>(R.id.confirm_order_toolbar)
    d4_2.j(toolbar, 13)
    val estimationButtonContainer = findViewById<View>(R.id.confirm_order_details_button)
    d4_2.h(estimationButtonContainer, 7)
    val warningView = findViewById<View>(R.id.confirm_order_warning_text)
    d4_2.h(warningView, 7)
    val creatingContainer = findViewById<View>(R.id.order_creating_progress_container_panel)
    d4_2.j(creatingContainer, 7)
    ((lazyMyLocationPresenter as Lazy<*>).value as BaseDarkModeActivity).bindMyLocationButton(findViewById<ImageView>(R.id.confirm_order_my_location))
    val estimationContainer = findViewById<View>(R.id.confirm_order_estimation_content)
    val pin = findViewById<AnimatedPinView>(R.id.pickup_location_pin)
    // Content-visibility changes on the pickup pin go to a ClickHandler built from the estimation
    // container with index 10.
    pin.setOnContentVisibilityListener(ClickHandler(estimationContainer, 10))
    // getDimensionPixelOffset converts size_M to whole pixels by truncation. For example, 16dp at
    // density 2.625 gives 42 px.
    val myLocationMargin: Int = getResources().getDimensionPixelOffset(R.dimen.size_M)
    // The one margin value goes both directly and into MapPaddingAction, next to a ClickHandler
    // for this activity with index 9. Both therefore use the same pixel measurement.
    ComposeComponents.applyMapPadding((lazyMyLocationPresenter as Lazy<*>).value as BaseDarkModeActivity, myLocationMargin, ClickHandler(this, 9), MapPaddingAction(myLocationMargin, this, 2))
  }

  /**
   * Reading the lazy value here builds the presenter if nothing has read it yet. The callback is
   * then handed to that presenter's runWhenReady.
   */
  override fun addCallback(callback: SelectionConsumer) {
    ((lazyMyLocationPresenter as Lazy<*>).value as BaseDarkModeActivity).runWhenReady(callback)
  }

  companion object {
    const val requestCode: Int = 0
  }
}
