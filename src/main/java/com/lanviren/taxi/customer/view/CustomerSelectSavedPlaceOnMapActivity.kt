/*
 * Backs an activity that shows the select_saved_place_on_map layout and hands its views out
 * through the PaymentScreen accessor methods. Each view is held in a lazy field whose factory runs
 * only on the first read of value. Each accessor reads that value and casts it to the type the
 * interface returns. The layer object is shared by runWithMap and onCreate: it is created in
 * onCreate when the my-location ImageView is handed to it, unless an earlier runWithMap call
 * already created it.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.widget.ImageView
import com.taxif.passenger.R
import controls.InfoView
import controls.PaymentMethodsView
import controls.ProgressView
import controls.StatusView
import controls.TextItemView
import app.customer.screens.SelectSavedPlaceViewFactory
import app.ui.binding.TextWidget
import factories.DefaultViewFactory
import app.ui7.BaseDarkModeActivity
import app.ui.layout.ActivityLayouts
import app.map.overlay.SelectionConsumer
import noop.NoOpInfoView
import noop.NoOpPaymentMethodsView
import app.payment.methods.PaymentScreen
import ui.BaseActivity
import widgets.BasePersistentProgressSlidable
import app.ui.binding.PinViewBinding
import widgets.RunnableWidget
import app.customer.screens.StyledTextItem
import app.ui.binding.TextBinding

class CustomerSelectSavedPlaceOnMapActivity : BaseActivity(), PaymentScreen {

    /**
     * lazy without a mode uses synchronized initialization, so the factory runs once even if
     * several threads read value first, and every later read returns the same object.
     */
    val refundOptionsView = lazy(SelectSavedPlaceViewFactory(this, 0))
    /**
     * Unlike the SelectSavedPlaceViewFactory fields, these three DefaultViewFactory fields get no
     * activity, only a number; their accessors cast the result to the NoOp types.
     */
    val paymentMethodsView = lazy(DefaultViewFactory(25))
    val authorizationOptionsView = lazy(SelectSavedPlaceViewFactory(this, 1))
    val paymentHistoryView = lazy(SelectSavedPlaceViewFactory(this, 2))
    val topUpOptionsView = lazy(DefaultViewFactory(26))
    val fineOptionsView = lazy(DefaultViewFactory(27))
    val currencyRatesView = lazy(SelectSavedPlaceViewFactory(this, 3))
    val paymentStatusView = lazy(SelectSavedPlaceViewFactory(this, 4))
    val paymentLimitsView = lazy(SelectSavedPlaceViewFactory(this, 5))
    val layer = lazy(SelectSavedPlaceViewFactory(this, 6))

    /**
     * The cast uses as, so a factory result of another type throws ClassCastException here rather
     * than yielding null.
     */
    override fun paymentMethods(): PaymentMethodsView {
        return paymentMethodsView.value as NoOpPaymentMethodsView
    }

    override fun paymentStatus(): StatusView {
        return paymentStatusView.value as RunnableWidget
    }

    override fun topUpOptions(): InfoView {
        return topUpOptionsView.value as NoOpInfoView
    }

    override fun fineOptions(): InfoView {
        return fineOptionsView.value as NoOpInfoView
    }

    override fun authorizationOptions(): InfoView {
        return authorizationOptionsView.value as TextBinding
    }

    override fun paymentLimits(): ProgressView {
        return paymentLimitsView.value as BasePersistentProgressSlidable
    }

    override fun paymentHistory(): InfoView {
        return paymentHistoryView.value as TextWidget
    }

    /**
     * Reads the same layer object that onCreate uses; the callback is passed on to runWhenReady
     * and is not run by this method itself.
     */
    override fun runWithMap(callback: SelectionConsumer) {
        (layer.value as BaseDarkModeActivity).runWhenReady(callback)
    }

    override fun currencyRates(): PinViewBinding {
        return currencyRatesView.value as PinViewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the findViewById call below, because the my-location ImageView
        // is looked up in this layout.
        ActivityLayouts.setActivityContent(R.layout.select_saved_place_on_map, this, false)
        (layer.value as BaseDarkModeActivity).setMyLocationButton(
            findViewById<ImageView>(R.id.select_saved_place_on_map_my_location)
        )
    }

    /**
     * Like the other accessors, this one creates its view on first call if no earlier read has
     * done so.
     */
    override fun refundOptions(): TextItemView {
        return refundOptionsView.value as StyledTextItem
    }
}
