/*
 * Shows the details of one trip. Its many child views are lazy values keyed by index into
 * TripInfoViewInitializer and resolved on first read. onCreate installs the layout and registers a
 * layout listener on the scrolling content. The listener keeps the button view placed at the
 * content's bottom edge and hides the divider when the content is scrolled to its end. On the
 * first layout it also jumps to that end if the content is already there.
 */
package com.lanviren.taxi.passenger.view

import base.BaseActivity
import layout.LayoutListeners
import tripinfo.TripInfoHost
import ui.ContentViews
import util.ViewUtils
import views.TripInfoViewInitializer
import android.os.Bundle
import android.view.View

class PassengerTripInfoActivity: BaseActivity(),
    TripInfoHost
{

    val dateView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 0))

    val tripStatusView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 2))

    val pickupAddressView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 6))

    val destinationAddressView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 7))

    val driverNameView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 8))

    val driverPhotoView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 9))

    val vehicleView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 10))

    val plateNumberView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 12))

    val priceView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 13))

    val paymentMethodView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 14))

    val ratingView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 11))

    val distanceView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 15))

    val durationView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 16))

    val commentView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 17))

    val tipView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 18))

    val discountView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 19))

    val totalView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 20))

    val receiptButton = ViewUtils.lazyValue(TripInfoViewInitializer(this, 21))

    val supportButton = ViewUtils.lazyValue(TripInfoViewInitializer(this, 22))

    val mapView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 1))

    val routeView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 3))

    val serviceView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 4))

    val orderNumberView = ViewUtils.lazyValue(TripInfoViewInitializer(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        ContentViews.setBaseContentView(this, 2131558634)


        val contentLayout = findViewById<View>(2131363108)

        val divider = findViewById<View>(2131363109)

        val buttonView = findViewById<View>(2131363107)

        // Captured and changed by the listener below, so the first-layout scroll happens only
        // once.
        var isInitialLayout = true

        LayoutListeners.addLayoutListener(
            contentLayout,
            View.OnLayoutChangeListener { v, _, _, _, bottom, _, _, _, _ ->
                buttonView.y = bottom.toFloat()
                // This is the scroll position at which the button's bottom lines up with the
                // bottom of the view. For example, button y 1200, button height 150 and view
                // height 1000 give 350.
                val maxScrollY =
                    buttonView.y + buttonView.height - v.height
                // Also true when everything fits (maxScrollY is 0 or less) while scrollY is 0, so
                // the divider is hidden in that case too.
                val attachedToBottom = v.scrollY >= maxScrollY
                divider.visibility =
                    if (attachedToBottom) View.INVISIBLE else View.VISIBLE
                if (isInitialLayout) {
                    isInitialLayout = false
                    // Only the first layout moves the view to maxScrollY; later layouts just
                    // reposition the button and update the divider.
                    if (attachedToBottom) v.scrollTo(
                        0,
                        maxScrollY.toInt()
                    )
                }
            }
        )

    }

}
