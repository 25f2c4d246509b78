/*
 * Lets the user pick a point on a map. It implements PaymentScreen by reading eight fields built
 * from MapViewFactory with indices 0 to 7 and casting each one to the view type a getter expects.
 * Two getters instead return fixed NoOpInfoView objects. onCreate attaches the select_on_map
 * layout, passes the toolbar and the confirm button to d4_2 calls and binds the my-location
 * button. onResume schedules a pre-draw ViewTask on the confirm button while animationStarted is
 * false and the button is visible.
 */
package com.lanviren.taxi.android.presentation.view.map

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.ui.binding.MapCardWidget
import app.ui.binding.PinViewBinding
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import app.ui.binding.ToolbarButtonsHolder
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.j5_2
import com.taxif.passenger.R
import infoview.NoOpInfoView
import app.ui.layout.ActivityLayouts
import location.LocationController
import map.MapControl
import app.map.view.MapViewFactory
import app.payment.methods.PaymentScreen
import app.map.overlay.SelectionConsumer
import predraw.PreDrawCallbacks
import app.presentation.LazyTopUpBaseActivity
import viewtasks.ViewTask
import ui.widget.BaseControl
import ui.widget.Dispatcher
import ui.widget.RunnableDispatcher
import ui.widget.Slidable
import ui.widget.SliderView

class MobileSelectOnMapActivity : LazyTopUpBaseActivity(), PaymentScreen {

    val lazyPickupPresenter = j5_2.N(MapViewFactory(this, 0))
    val lazyMapPresenter = j5_2.N(MapViewFactory(this, 1))
    val mapListeners = NoOpInfoView()
    val cameraListeners = NoOpInfoView()
    val lazyConfirmButton = j5_2.N(MapViewFactory(this, 2))
    val lazyDropoffButton = j5_2.N(MapViewFactory(this, 3))
    val lazyAddressView = j5_2.N(MapViewFactory(this, 4))
    val lazyMapOverlay = j5_2.N(MapViewFactory(this, 5))
    val lazyRouteView = j5_2.N(MapViewFactory(this, 6))
    val lazyMyLocation = j5_2.N(MapViewFactory(this, 7))

    /**
     * Each getter casts the field to Lazy, reads value and casts the result to the required type.
     * If the object is not of that type, the cast throws ClassCastException.
     */
    override fun getPaymentMethods(): SliderView =
        (lazyMapPresenter as Lazy<*>).value as MapCardWidget

    override fun getPaymentLimits(): BaseControl =
        (lazyMapOverlay as Lazy<*>).value as MapControl

    /**
     * Both lazyConfirmButton and lazyDropoffButton must yield a TextWidget, because both getters
     * cast to it.
     */
    override fun getTopUpOptions(): Slidable =
        (lazyConfirmButton as Lazy<*>).value as TextWidget

    override fun getFineOptions(): Slidable =
        (lazyDropoffButton as Lazy<*>).value as TextWidget

    /**
     * getAuthorizationOptions and getRefundOptions return fixed NoOpInfoView instances, not
     * factory-built lazies.
     */
    override fun getAuthorizationOptions(): Slidable =
        mapListeners

    override fun getPaymentHistory(): Dispatcher =
        (lazyRouteView as Lazy<*>).value as TextBinding

    override fun getRefundOptions(): Slidable =
        cameraListeners

    override fun getPaymentStatus(): RunnableDispatcher =
        (lazyPickupPresenter as Lazy<*>).value as ToolbarButtonsHolder

    /**
     * The callback is handed to the LocationController from lazyMyLocation, which is the same
     * instance that onCreate binds to the my-location button.
     */
    override fun onAttach(callback: SelectionConsumer) {
        ((lazyMyLocation as Lazy<*>).value as LocationController).runWhenReady(callback)
    }

    override fun getCurrencyRates(): PinViewBinding =
        (lazyAddressView as Lazy<*>).value as PinViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNoInternetBarEnabled = true
        // The layout is set first because every findViewById call below looks up a view inside
        // select_on_map.
        ActivityLayouts.setActivityContent(R.layout.select_on_map, this, false)

        d4_2.j(findViewById<View>(R.id.select_on_map_toolbar), 13)

        d4_2.h(findViewById<View>(R.id.select_on_map_confirm_button), 7)

        ((lazyMyLocation as Lazy<*>).value as LocationController)
            .bindMyLocationButton(findViewById<ImageView>(R.id.select_on_map_my_location))
    }

    /**
     * onResume checks this flag. While it stays false, every onResume that finds the confirm
     * button visible schedules a new ViewTask.
     */
    var animationStarted = false

    override fun onResume() {
        super.onResume()
        val confirm = findViewById<View>(R.id.select_on_map_confirm_button)

        // When the confirm button is INVISIBLE or GONE, nothing is scheduled. Otherwise the
        // ViewTask runs through runOnPreDraw, which means after layout and before the next frame
        // is drawn.
        if (!animationStarted && confirm.visibility == View.VISIBLE) {
            val listener =
                ViewTask(confirm, this, confirm, 22)
            PreDrawCallbacks.runOnPreDraw(confirm, listener)
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
